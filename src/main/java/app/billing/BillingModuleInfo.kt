/*
 * One module in a payment request, with an optional amount.
 */
package app.billing

data class BillingModuleInfo(
    val moduleCode: String,
    val amount: Int?
)
