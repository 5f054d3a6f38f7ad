package invoice

import com.google.gson.annotations.SerializedName as b_2
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

/**
 * Request body for a new invoice; only receiver, consumer, items and type are required, other
 * fields may be null.
 */
data class CreatedInvoiceDto(
    @b_2("invoiceNumber")
    val invoiceNumber: Int?,
    @b_2("date")
    val date: String?,
    @b_2("invoiceReceiverInfo")
    val invoiceReceiverInfo: InvoiceReceiverInfoBodyDto,
    @b_2("consumerInfo")
    val consumerInfo: InvoiceConsumerInfoBodyDto,
    @b_2("itemsInfo")
    val itemsInfo: List<InvoiceItemInfoDto>,
    @b_2("description")
    val description: String?,
    @b_2("accountantName")
    val accountantName: String?,
    @b_2("invoiceType")
    val invoiceType: InvoiceType,
    @b_2("invoiceId")
    val invoiceId: String?
)
