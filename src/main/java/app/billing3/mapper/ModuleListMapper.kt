/*
 * Turns each ModuleResponseDto into a BillingModule, keeping list order and copying the listed
 * fields unchanged.
 */
package app.billing3.mapper

import app.billing.dto.ModuleResponseDto
import billing3.BillingModule
import mapping.Converter

/**
 * Reads the modules on sale.
 */
class ModuleListMapper : Converter<List<ModuleResponseDto>, List<BillingModule>> {
    override fun map(input: List<ModuleResponseDto>) = input.map {
        // Only moduleCode changes name, becoming code. An empty input gives an empty list.
        BillingModule(
            code = it.moduleCode,
            title = it.title,
            price = it.price,
            description = it.description,
            shortDescription = it.shortDescription,
            repaymentStringForSum = it.repaymentStringForSum,
            amountString = it.amountString,
            moduleType = it.moduleType,
            declensionOfCases = it.declensionOfCases,
            maxCount = it.maxCount,
            pricePerMonth = it.pricePerMonth
        )
    }
}
