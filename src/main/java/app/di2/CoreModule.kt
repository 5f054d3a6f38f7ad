package app.di2

import android.content.Context
import app.billing.OptionModuleInfo
import app.oldmodule.ModuleValueHolder
import app.oldmodule.TariffListItem
import billing3.BillingModule
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The modules tab's rows: the additional modules, then the others (restoring past reporting), each
 * under its title and left out when empty; [service] builds each module's row with what the user
 * already has of it.
 */
class CoreModule : KoinComponent {

    private val context: Context by inject()

    /**
     * Type 0 selects the ServiceLocator helper.
     */
    val service = ServiceModule(0)

    fun map(modules: List<BillingModule>, active: List<OptionModuleInfo>?): List<TariffListItem> {
        val items = ArrayList<TariffListItem>()
        val (additional, others) = modules.partition { it.moduleType == ModuleTypeEnum.ADDITIONAL }
        if (additional.isNotEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_additional_module_title)))
            additional.forEach { items.add(service.buildItem(it, active)) }
        }
        if (others.isNotEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_recovery_module_title)))
            others.forEach { items.add(service.buildItem(it, active)) }
        }
        return items
    }
}
