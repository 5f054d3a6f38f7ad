package invoice

import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

/**
 * Request body for a new invoice; only receiver, consumer, items and type are required, other
 * fields may be null.
 */
data class CreatedInvoiceDto(
    @m8.b_2("invoiceNumber")
    val invoiceNumber: Int?,
    @m8.b_2("date")
    val date: String?,
    @m8.b_2("invoiceReceiverInfo")
    val invoiceReceiverInfo: InvoiceReceiverInfoBodyDto,
    @m8.b_2("consumerInfo")
    val consumerInfo: InvoiceConsumerInfoBodyDto,
    @m8.b_2("itemsInfo")
    val itemsInfo: List<InvoiceItemInfoDto>,
    @m8.b_2("description")
    val description: String?,
    @m8.b_2("accountantName")
    val accountantName: String?,
    @m8.b_2("invoiceType")
    val invoiceType: InvoiceType,
    @m8.b_2("invoiceId")
    val invoiceId: String?
)
