/*
 * Gson-mapped invoice body whose JSON keys match the property names. The receiver, consumer, item
 * list and invoiceType are non-null in Kotlin, but Gson sets fields reflectively, so a missing key
 * can still leave them null at run time.
 */
package invoice

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

data class CreatedInvoiceDto(
    @SerializedName("invoiceNumber")
    val invoiceNumber: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("invoiceReceiverInfo")
    val invoiceReceiverInfo: InvoiceReceiverInfoBodyDto,
    @SerializedName("consumerInfo")
    val consumerInfo: InvoiceConsumerInfoBodyDto,
    @SerializedName("itemsInfo")
    val itemsInfo: List<InvoiceItemInfoDto>,
    @SerializedName("description")
    val description: String?,
    @SerializedName("accountantName")
    val accountantName: String?,
    @SerializedName("invoiceType")
    val invoiceType: InvoiceType,
    @SerializedName("invoiceId")
    val invoiceId: String?
)
