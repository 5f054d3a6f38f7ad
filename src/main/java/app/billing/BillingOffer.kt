/*
 * Short form of an offer: identifier, title, optional summary, image URL.
 */
package app.billing

data class BillingOffer(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val imageUrl: String
)
