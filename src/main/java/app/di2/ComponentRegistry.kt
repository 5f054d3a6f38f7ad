/*
 * Builds the rows of the tariffs tab in a fixed order: tariffs, then offers, then packages. Each
 * section gets a title row and is skipped when its list is empty. The Context for strings and
 * colours comes from Koin on first read. Tariff and package rows are priced rows marked selected
 * by code. Offers become image rows.
 */
package app.di2

import android.content.Context
import app.billing.BillingOfferFull
import app.billing.TariffDetailInfo
import app.oldmodule.ModuleValueHolder
import app.oldmodule.ServiceItem
import app.oldmodule.TariffListItem
import billing3.BillingPackage
import billing3.BillingTariff
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.Cache

/**
 * The tariffs tab's rows: the tariffs, the offers and the packages, each section under its title
 * and left out when empty, as the tariffs view model of the new billing lists them. The active
 * tariff (or package) is the selected one.
 */
class ComponentRegistry : KoinComponent {

    private val primaryService = ServiceModule(2)
    private val secondaryService = ServiceModule(1)

    /**
     * Read from Koin the first time map runs, so a Context binding must already exist by then.
     */
    val context: Context by inject()
    private val cache = Cache()

    /**
     * A row is selected only when its code equals active's tariff code. With a null active, no row
     * is selected. For example, if active has code "B", only the tariff or package whose code is
     * "B" is marked.
     */
    fun map(
        tariffs: List<BillingTariff>,
        active: TariffDetailInfo?,
        packages: List<BillingPackage>,
        offers: List<BillingOfferFull>
    ): List<TariffListItem> {
        val items = ArrayList<TariffListItem>()
        if (tariffs.isNotEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_basic_tariff_title)))
            tariffs.forEach {
                // The bank's own tariff is marked for the bank's clients.
                val isBank = it.tariffType == TariffTypeEnum.BASE_VTB
                // The bank tariff swaps its short description for a fixed subtitle and uses the
                // accent colour. Every other tariff shows its own short description, or an empty
                // one, in the secondary colour.
                items.add(
                    ServiceItem.PricedServiceItem(
                        it.code, it.title, it.code == active?.tariffCode,
                        if (isBank) context.getString(R.string.tariff_bank_clients_subtitle) else it.shortDescription.orEmpty(),
                        it.description.orEmpty(),
                        context.getColor(if (isBank) R.color.colorAct else R.color.textColorSecondary),
                        cache.formatPrice(it.price, it.repaymentStringForSum), it.tariffType, null, null
                    )
                )
            }
        }
        if (offers.isNotEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_offer_title)))
            offers.forEach {
                // Offers carry no selection flag. Their price is built only from the amount,
                // converted through Long to BigDecimal.
                items.add(
                    ServiceItem.ImageServiceItem(
                        it.id, it.title, it.shortDescription, it.imageUrl, it.forWhom, it.descriptions, 0, it.fromCost,
                        cache.formatPrice(BigDecimal.valueOf(it.amount.toLong()))
                    )
                )
            }
        }
        if (packages.isNotEmpty()) {
            items.add(ModuleValueHolder(context.getString(R.string.tariff_category_package_title)))
            packages.forEach {
                // Packages are compared with the same active tariff code as tariffs, so an active
                // package is selected here.
                items.add(
                    ServiceItem.PricedServiceItem(
                        it.code, it.title, it.code == active?.tariffCode, it.shortDescription.orEmpty(),
                        it.description.orEmpty(), context.getColor(R.color.textColorSecondary),
                        cache.formatPrice(it.price, it.repaymentStringForSum), it.packageType, null, null
                    )
                )
            }
        }
        return items
    }
}
