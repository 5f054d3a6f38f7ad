/*
 * Gson result of creating an invoice. Both fields stay null when their keys are absent.
 */
package invoice

import com.google.gson.annotations.SerializedName

data class InvoiceCreateResponseDto(
    @SerializedName("invoiceId")
    var invoiceId: String? = null,
    @SerializedName("invoiceUrl")
    var invoiceUrl: String? = null
)
