package invoice

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so an empty response still deserializes.
 */
data class InvoiceCreateResponseDto(
    @b_2("invoiceId")
    var invoiceId: String? = null,
    @b_2("invoiceUrl")
    var invoiceUrl: String? = null
)
