/*
 * Builds one priced row for a billing module from its catalogue entry. When the user already has
 * the module, the row also uses the matching active module. The constructor's type picks a helper
 * object, and buildItem runs in that helper's scope to read its Context.
 */
package app.di2

import app.billing.OptionModuleInfo
import app.billing2.PriceUiMapper
import app.oldmodule.OldModuleDataUiModel
import app.oldmodule.ServiceItem
import billing3.BillingModule
import com.teldevex.vtb.R
import org.koin.core.component.KoinComponent
import util.Cache

class ServiceModule(private val type: Int) : KoinComponent {

    // Helper picked by type; buildItem relies on the ServiceLocator variant
    private val factory: Any = when (type) {
        1 -> ContextHolder(0)
        2 -> ContextHolder(1)
        else -> ServiceLocator(0)
    }

    private val cache = Cache()
    private val counter = PriceUiMapper()

    fun buildItem(input: BillingModule, list: List<OptionModuleInfo>?): ServiceItem.PricedServiceItem = (factory as ServiceLocator).run {
        // A module counts as owned when any active entry has the same code; the first match wins.
        // A null list means nothing is owned.
        val module = list?.find { module -> module.moduleCode == input.code }
        // For an owned module with priority 3, the subtitle is "3" plus a fixed suffix and the
        // validity is formatted. When the module is not owned, the row shows the short description
        // and the validity is null.
        ServiceItem.PricedServiceItem(
            input.code,
            input.title,
            module != null,
            module?.priority?.let { "$it \u0448\u0442." } ?: input.shortDescription.orEmpty(),
            input.description.orEmpty(),
            context.getColor(R.color.textColorSecondary),
            cache.formatPrice(input.price, input.repaymentStringForSum),
            input.moduleType,
            module?.let { counter.formatValidity(it.date) },
            OldModuleDataUiModel(input.declensionOfCases.orEmpty(), input.amountString.orEmpty(), module?.priority)
        )
    }
}
