/*
 * Defines the two kinds of service rows in a tariff list, each carrying a string code.
 */
package app.oldmodule

import option.BillingOption

import kotlin.Pair

/**
 * Being sealed, a when over ServiceItem can be exhaustive with these two subclasses.
 */
sealed class ServiceItem(val code: String) : TariffListItem {

    class PricedServiceItem(
            code: String,
            val title: String,
            var selected: Boolean,
            val subtitle: String,
            val discountedCost: String?,
            val position: Int,
            val priceString: String,
            val type: BillingOption,
            val idAndGBCount: Pair<String, Int>?,
            val oldModuleUiModel: OldModuleDataUiModel?
    ) : ServiceItem(code)

    /**
     * The id is passed up as the code, so both hold the same string.
     */
    class ImageServiceItem(
            val id: String,
            val title: String,
            val description: String?,
            val imageUrl: String,
            val forWhom: String,
            val discountText: String?,
            position: Int,
            val fromCost: String,
            val costText: CharSequence?
    ) : ServiceItem(id)
}
