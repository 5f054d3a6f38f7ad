package mapper

import android.content.Context
import app.billing.BillingInfo
import app.billing2.PriceUiMapper
import com.teldevex.vtb.R
import legacy.ui.model.OldActiveTariffUiModel
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.Cache

/**
 * The personal account's card of the active tariff, as CallbackDispatcher's case 7
 * (OldActiveTariffMapper) builds it: without a tariff the card says so; the price is the tariff's
 * with all modules' prices added (a missing price counts as zero); the paid period comes from
 * PriceUiMapper, in the error colour when less than a month is left.
 */
class ActiveTariffUiMapper : KoinComponent {

    private val context: Context by inject()
    private val priceUiMapper = PriceUiMapper()
    private val priceFormatter = Cache()

    fun map(info: BillingInfo): OldActiveTariffUiModel {
        val tariff = info.tariffInfo
        // The pair's first value is the paid-period text and its second is that text's colour.
        val validity = priceUiMapper.formatValidity(tariff?.dateEnd)
        var price = tariff?.price
        val modules = info.modulesInfo
        // With no modules the tariff's own price, possibly null, reaches formatPrice. With modules
        // a null price counts as zero: tariff 1000 and modules 200 and null give 1200.
        if (!modules.isNullOrEmpty()) {
            price = modules.fold(BigDecimal.ZERO) { sum, it -> sum.add(it.price ?: BigDecimal.ZERO) }
                .add(price ?: BigDecimal.ZERO)
        }
        // Without a tariff the card shows the no-tariff title and subtitle, and the more button is
        // hidden.
        return OldActiveTariffUiModel(
            title = tariff?.title ?: context.getString(R.string.tariff_category_no_tariff_title),
            subtitle = context.getString(
                if (tariff != null) R.string.tariff_additional_modules_title else R.string.tariff_category_no_tariff_subtitle
            ),
            moreButtonVisibility = tariff != null,
            priceString = priceFormatter.formatPrice(price),
            dueDateString = validity.first,
            dueDateColor = validity.second
        )
    }
}
