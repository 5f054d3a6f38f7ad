/*
 * Reply to invoice creation; both id and URL may be null.
 */
package invoice.model

data class InvoiceCreateResponse(
    val invoiceId: String?,
    val invoiceUrl: String?
)
