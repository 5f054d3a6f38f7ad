package app.di2

import android.content.Context
import app.billing.BillingInfo
import app.billing2.PriceUiMapper
import app.oldmodule.TariffListItem
import mapper.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.Cache

/**
 * Pulls Context from Koin when first read, so a Koin context binding must exist before that
 * access.
 */
class AppDependencies : Converter<BillingInfo, List<TariffListItem>>, KoinComponent {

    val context: Context by inject()
    private val cache = Cache()
    private val counter = PriceUiMapper(1)
}
