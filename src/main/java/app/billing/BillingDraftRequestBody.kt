/*
 * Ties a billing payment body to one connected bank and account.
 */
package app.billing

data class BillingDraftRequestBody(
    val connectedBankId: String,
    val accountId: String,
    val billingInfo: BillingCreatePaymentBody
)
