/*
 * Serializable record of a created invoice, with an optional URL.
 */
package invoice.model

import java.io.Serializable

data class CreatedInvoice(
    val invoiceId: String,
    val invoiceUrl: String?,
    val title: String,
    val description: String
) : Serializable
