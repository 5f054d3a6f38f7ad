/*
 * Sorts a billing option into a billing group by which enum kind it is. Module types split into
 * additional and recovery modules, tariff types into basic tariffs or packages, and every package
 * or offer type lands in its own group.
 */
package app.di2

import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.OfferTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.PackageTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import mapping.Converter
import option.BillingOption

class BillingGroupMapper : Converter<BillingOption, BillingGroupEnum> {

    /**
     * Any option that is none of the four enum kinds falls back to the basic tariff group.
     */
    override fun map(input: BillingOption) = when (input) {
        is ModuleTypeEnum -> when (input) {
            ModuleTypeEnum.ADDITIONAL -> BillingGroupEnum.ADDITIONAL_MODULE
            ModuleTypeEnum.RECOVERY_OF_REPORTING -> BillingGroupEnum.RECOVERY_MODULE
        }
        is TariffTypeEnum -> when (input) {
            // Three tariff types count as basic tariffs, and the other three are grouped with
            // packages.
            TariffTypeEnum.BASE_VTB,
            TariffTypeEnum.BASE,
            TariffTypeEnum.TEST -> BillingGroupEnum.BASIC_TARIFF
            TariffTypeEnum.FREELANCE,
            TariffTypeEnum.TRADING,
            TariffTypeEnum.KINOLIFT -> BillingGroupEnum.PACKAGE
        }
        is PackageTypeEnum -> BillingGroupEnum.PACKAGE
        is OfferTypeEnum -> BillingGroupEnum.OFFER
        else -> BillingGroupEnum.BASIC_TARIFF
    }
}
