/*
 * Receiver part of an invoice for Gson, holding only a nullable accountId.
 */
package invoice

import com.google.gson.annotations.SerializedName

data class InvoiceReceiverInfoBodyDto(
    @SerializedName("accountId")
    val accountId: String?
)
