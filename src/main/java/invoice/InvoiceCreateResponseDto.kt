package invoice

/**
 * Both fields default to null, so an empty response still deserializes.
 */
data class InvoiceCreateResponseDto(
    @m8.b_2("invoiceId")
    var invoiceId: String? = null,
    @m8.b_2("invoiceUrl")
    var invoiceUrl: String? = null
)
