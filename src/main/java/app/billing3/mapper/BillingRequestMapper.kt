/*
 * Copies a BillingCreatePaymentBody into the BillingInfoRequestDto sent to the server.
 */
package app.billing3.mapper

import app.billing.BillingCreatePaymentBody
import app.billing.dto.BillingInfoRequestDto
import app.billing.dto.ModuleInfoDto
import app.billing.dto.PackageInfoDto
import mapping.Converter

/**
 * Writes what is paid for (tariff, modules, package) into its request form.
 */
class BillingRequestMapper : Converter<BillingCreatePaymentBody, BillingInfoRequestDto> {
    /**
     * A null module list or null package stays null rather than becoming empty; an empty module
     * list stays an empty list.
     */
    override fun map(input: BillingCreatePaymentBody) = BillingInfoRequestDto(
        tariffCode = input.tariffCode,
        modules = input.modules?.map { ModuleInfoDto(it.moduleCode, it.amount) },
        tariffPackage = input.tariffPackage?.let { PackageInfoDto(it.packageCode, it.vtbClient) }
    )
}
