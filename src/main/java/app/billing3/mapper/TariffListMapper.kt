/*
 * Turns each TariffResponseDto into a BillingTariff, keeping list order and copying the listed
 * fields unchanged.
 */
package app.billing3.mapper

import app.billing.dto.TariffResponseDto
import billing3.BillingTariff
import mapping.Converter

/**
 * Reads the tariffs on sale.
 */
class TariffListMapper : Converter<List<TariffResponseDto>, List<BillingTariff>> {
    override fun map(input: List<TariffResponseDto>) = input.map {
        // tariffCode is the one field renamed, to code. An empty input gives an empty list.
        BillingTariff(
            code = it.tariffCode,
            title = it.title,
            price = it.price,
            description = it.description,
            shortDescription = it.shortDescription,
            repaymentStringForSum = it.repaymentStringForSum,
            amountString = it.amountString,
            tariffType = it.tariffType
        )
    }
}
