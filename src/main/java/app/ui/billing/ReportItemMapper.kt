/*
 * Builds one priced list option from a billing module, taking the selected count from the first
 * saved option entry whose module code matches.
 */
package app.ui.billing

import android.content.Context
import app.billing.OptionModuleInfo
import billing.options.BillingOption
import billing.options.ModuleMultiDataUiModel
import billing3.BillingModule
import com.teldevex.vtb.R
import fo.l_2
import formatting.PriceFormatter
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReportItemMapper : KoinComponent {

    /**
     * Resolved lazily through Koin and used here only to read the secondary text colour.
     */
    private val context by inject<Context>()
    private val converter = PriceFormatter()

    /**
     * A missing price becomes zero and missing descriptions become empty, and a non-recovery
     * module without maxCount gets 1.
     */
    fun toItemModel(module: BillingModule, models: List<OptionModuleInfo>?): BillingOption.PricedOption {
        // A null list or no match leaves this null, so selectedOptions falls back to 0.
        val optionModuleInfo = models?.find {
            it.moduleCode == module.code
        }
        // This flag alone switches the repayment label, the count limit and the amount text to
        // their recovery values.
        val isRecovery = l_2.e0(module.code, "recovery_reporting", false, 2)

        // Recovery modules show the tariff label and are counted in months, up to 60
        return BillingOption.PricedOption.LinkedPricedOption(
            optionCode = module.code,
            title = module.title,
            shortDescription = module.shortDescription.orEmpty(),
            color = context.getColor(R.color.textColorSecondary),
            description = module.description.orEmpty(),
            price = module.price ?: BigDecimal.ZERO,
            repayment = if (isRecovery) "По тарифу" else converter.formatRepayment(module.price, module.repaymentStringForSum),
            moduleType = module.moduleType,
            maxCount = if (isRecovery) 60 else module.maxCount ?: 1,
            linkedData = ModuleMultiDataUiModel(
                declensionOfCases = module.declensionOfCases.orEmpty(),
                amountString = if (isRecovery) {
                    "Количество месяцев:"
                } else {
                    module.amountString.orEmpty()
                },
                selectedOptions = optionModuleInfo?.priority ?: 0,
                monthPrice = module.pricePerMonth
            )
        )
    }

}
