/*
 * Payment request content: optional tariff code, module list and package choice.
 */
package app.billing

data class BillingCreatePaymentBody(
    val tariffCode: String?,
    val modules: List<BillingModuleInfo>?,
    val tariffPackage: BillingPackageInfo?
)
