/*
 * Turns each PackageResponseDto into a BillingPackage, keeping list order and copying the listed
 * fields unchanged.
 */
package app.billing3.mapper

import app.billing.dto.PackageResponseDto
import billing3.BillingPackage
import mapping.Converter

/**
 * Reads the tariff packages on sale.
 */
class PackageListMapper : Converter<List<PackageResponseDto>, List<BillingPackage>> {
    override fun map(input: List<PackageResponseDto>) = input.map {
        // packageCode is the one field renamed, to code. An empty input gives an empty list.
        BillingPackage(
            code = it.packageCode,
            title = it.title,
            price = it.price,
            description = it.description,
            shortDescription = it.shortDescription,
            repaymentStringForSum = it.repaymentStringForSum,
            amountString = it.amountString,
            packageType = it.packageType
        )
    }
}
