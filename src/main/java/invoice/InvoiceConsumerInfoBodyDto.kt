/*
 * Consumer details of an invoice for Gson. Every field is nullable, so any of them may be absent.
 */
package invoice

import com.google.gson.annotations.SerializedName

data class InvoiceConsumerInfoBodyDto(
    @SerializedName("consumerName")
    val consumerName: String?,
    @SerializedName("consumerInn")
    val consumerInn: String?,
    @SerializedName("consumerAddress")
    val consumerAddress: String?
)
