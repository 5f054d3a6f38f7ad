package app.billing

/**
 * Detail part of an offer; it has no identifier or image URL.
 */
data class BillingOfferDetail(
    val title: String,
    val forWhom: String,
    val descriptions: String?,
    val amount: Int,
    val fromCost: String
)
