package app.di2

import android.content.Context
import app.billing.BillingInfo
import app.billing2.PriceUiMapper
import app.oldmodule.ModuleValueHolder
import app.oldmodule.OldModuleDataUiModel
import app.oldmodule.ServiceItem
import app.oldmodule.TariffListItem
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum
import mapping.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.Cache

/**
 * Pulls Context from Koin when first read, so a Koin context binding must exist before that
 * access.
 *
 * The active tab's rows, as CallbackDispatcher's case 10 (OldActiveOptionsMapper) builds them:
 * the tariff under its title, then the modules under theirs; a section without data is left out.
 * Only the ACTIVE status counts as active; the paid period comes from PriceUiMapper.
 */
class AppDependencies : Converter<BillingInfo, List<TariffListItem>>, KoinComponent {

    val context: Context by inject()
    private val cache = Cache()
    private val counter = PriceUiMapper()

    override fun map(input: BillingInfo): List<TariffListItem> {
        val items = ArrayList<TariffListItem>()
        input.tariffInfo?.let { tariff ->
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_active_tariff_title)))
            val validity = counter.formatValidity(tariff.dateEnd)
            items.add(
                ServiceItem.PricedServiceItem(
                    tariff.tariffCode, tariff.title, tariff.status == OptionStatusEnum.ACTIVE, validity.first,
                    tariff.detail.orEmpty(), validity.second, cache.formatPrice(tariff.price, tariff.repaymentStringForSum),
                    tariff.tariffType, validity, null
                )
            )
        }
        val modules = input.modulesInfo
        if (!modules.isNullOrEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_active_module_title)))
            modules.forEach { module ->
                val validity = counter.formatValidity(module.date)
                // A missing count is shown as one piece.
                items.add(
                    ServiceItem.PricedServiceItem(
                        module.moduleCode, module.moduleTitle, module.status == OptionStatusEnum.ACTIVE,
                        "${module.priority ?: 1} \u0448\u0442.", "", context.getColor(R.color.textColorSecondary),
                        cache.formatPrice(module.price, module.detail), module.moduleType, validity,
                        OldModuleDataUiModel(module.shortDescription.orEmpty(), "", null)
                    )
                )
            }
        }
        return items
    }
}
