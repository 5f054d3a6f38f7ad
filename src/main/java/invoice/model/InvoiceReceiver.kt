/*
 * Invoice receiver given only by a nullable account id.
 */
package invoice.model

data class InvoiceReceiver(
    val accountId: String?
)
