/*
 * Declared a Converter from BillingInfo to ActiveTariffUiModel; exposes a Context injected through
 * Koin and resolved only on the first getContext call.
 */
package app.di3

import android.content.Context
import app.billing.BillingInfo
import app.billing2.PriceUiMapper
import billing.ui.ActiveTariffUiModel
import mapping.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reflection.ReflectionHelper

class ContextProvider : Converter<BillingInfo, ActiveTariffUiModel>, KoinComponent {

    /**
     * The first access resolves the Context from Koin and fails if none is defined.
     */
    private val contextLazy: Lazy<Context> = inject()

    private val reflectionHelper = ReflectionHelper()

    private val modelCache = PriceUiMapper(0)

    fun getContext(): Context {
        return contextLazy.value
    }
}
