/*
 * Merges an offer's short form and its detail into one flat value.
 */
package app.billing

data class BillingOfferFull(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val imageUrl: String,
    val forWhom: String,
    val descriptions: String?,
    val amount: Int,
    val fromCost: String
) {

    /**
     * Identifier, title, summary and image come from offer; detail.title is ignored.
     */
    constructor(offer: BillingOffer, detail: BillingOfferDetail) :
        this(offer.id, offer.title, offer.shortDescription, offer.imageUrl,
            detail.forWhom, detail.descriptions, detail.amount, detail.fromCost)
}
