/*
 * Invoice consumer's name, consumerInn and address; each may be null.
 */
package invoice.model

data class InvoiceConsumer(
    val consumerName: String?,
    val consumerInn: String?,
    val consumerAddress: String?
)
