/*
 * Billing state holding optional tariff details and an optional module list.
 */
package app.billing

data class BillingInfo(
    val tariffInfo: TariffDetailInfo?,
    val modulesInfo: List<OptionModuleInfo>?
)
