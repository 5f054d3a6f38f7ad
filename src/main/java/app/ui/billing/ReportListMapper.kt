/*
 * Flattens billing info into one mixed list of priced options for display: first the regular
 * modules, then the recovery modules, then the option packages. Each section builds the same
 * option type but fills price, texts and counts from different fields. Each built item is also
 * passed to the tracker with a section key and its title.
 */
package app.ui.billing

import android.content.Context
import app.billing.BillingInfo
import app.billing.OptionModuleInfo
import app.billing2.PriceUiMapper
import billing.options.BillingOption
import billing.options.ModuleMultiDataUiModel
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import formatting.PriceFormatter
import java.math.BigDecimal
import mapping.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReportListMapper : Converter<BillingInfo, List<Any>>, KoinComponent {

    private val context by inject<Context>()
    private val converter = PriceFormatter()
    /**
     * Built with 0 and shared by all three sections and by every convert call on this mapper.
     */
    private val tracker = PriceUiMapper(0)

    override fun convert(input: BillingInfo): List<Any> {
        // Sections are appended in this fixed order, so the items of one section stay together in
        // their input order.
        return ArrayList<Any>().apply {
            // Options carrying the recovery module code are kept out of this first section.
            input.optionsList.filter {
                it.moduleCode != ModuleTypeEnum.RECOVERY_OF_REPORTING.code
            }.map {
                // A missing long description becomes empty and a missing tariff price becomes
                // zero; shortDescription is fixed text.
                BillingOption.PricedOption.LinkedPricedOption(
                    optionCode = it.moduleCode,
                    title = it.title,
                    shortDescription = "Купите кол-во доп отчетностей",
                    description = it.longDescription ?: "",
                    color = context.getColor(R.color.textColorSecondary),
                    price = it.tariffPrice ?: BigDecimal.ZERO,
                    repayment = converter.formatRepayment(it.tariffPrice, it.totalPrice),
                    moduleType = it.moduleType,
                    billingCodeParent = it.accountCode,
                    availabilityInfo = it,
                    linkedData = ModuleMultiDataUiModel(
                        it.declensionOfCases.orEmpty(), it.amountString.orEmpty()
                    )
                ).apply {
                    tracker.configure("select_additional_report", title)
                }
            }.let(::addAll)

            // Built from the same optionsList as the first section, narrowed by the extension
            // property at the end of the file.
            input.recoveryModuleList
                .filter {
                    it.moduleCode == ModuleTypeEnum.RECOVERY_OF_REPORTING.code
                }
                .map {
                    // The third ModuleMultiDataUiModel argument sets the starting count from
                    // realCount converted to Int, or 1 when realCount is null; for example, a
                    // realCount of 3 gives 3.
                    BillingOption.PricedOption.LinkedPricedOption(
                        optionCode = it.moduleCode,
                        title = it.title,
                        shortDescription = "Воспользуйтесь сервисом восстановления за предыдущиие отчетные периода",
                        description = it.longDescription ?: "",
                        color = context.getColor(R.color.textColorSecondary),
                        price = it.tariffPrice ?: BigDecimal.ZERO,
                        repayment = converter.formatRepayment(it.tariffPrice, it.totalPrice),
                        moduleType = it.moduleType,
                        billingCodeParent = it.accountCode,
                        availabilityInfo = it,
                        linkedData = ModuleMultiDataUiModel(
                            it.declensionOfCases.orEmpty(), it.amountString.orEmpty(), it.realCount?.toInt() ?: 1
                        )
                    ).apply {
                        tracker.configure("select_recovery_report", title)
                    }
                }.let(::addAll)



            // Packages use the account code as optionCode, the total price rather than the tariff
            // price, a per-month price and the package repayment format; description is left
            // empty.
            input.optionPackagesList.map { info ->
                BillingOption.PricedOption.LinkedPricedOption(
                    optionCode = info.accountCode,
                    title = info.title,
                    shortDescription = info.longDescription,
                    description = "",
                    color = context.getColor(R.color.textColorSecondary),
                    price = info.totalPrice ?: BigDecimal.ZERO,
                    monthPrice = info.pricePerMonth,
                    repayment = converter.formatPackageRepayment(info.totalPrice, info.repaymentStringForSum),
                    moduleType = info.moduleType,
                    billingCodeParent = info.accountCode,
                    availabilityInfo = info,
                    linkedData = ModuleMultiDataUiModel(
                        info.declensionOfCases.orEmpty(), info.amountString.orEmpty()
                    )
                ).apply {
                    tracker.configure("select_package", info.title)
                }
            }.let(::addAll)
        }
    }

}

/**
 * Selects the entries of optionsList whose moduleCode is null.
 */
private val BillingInfo.recoveryModuleList: List<OptionModuleInfo>
    get() = optionsList.filter {
        it.moduleCode == null
    }
