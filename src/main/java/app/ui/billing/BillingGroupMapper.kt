/*
 * Sorts a billing option type into a display group. It first checks which of four enums the value
 * belongs to, then picks by constant for modules and tariffs, and sends any other type to the
 * basic tariff.
 */
package app.ui.billing

import billing.domain.BillingOptionType
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.OfferTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.PackageTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import mapping.Converter

class BillingGroupMapper : Converter<BillingOptionType, BillingGroupEnum> {

    /**
     * The inner when blocks have no else branch, so a new module or tariff constant stops this
     * from compiling until it is mapped here.
     */
    override fun convert(input: BillingOptionType): BillingGroupEnum = when (input) {
        is ModuleTypeEnum -> when (input) {
            ModuleTypeEnum.ADDITIONAL -> BillingGroupEnum.ADDITIONAL_MODULE
            ModuleTypeEnum.RECOVERY_OF_REPORTING -> BillingGroupEnum.RECOVERY_MODULE
        }

        is TariffTypeEnum -> when (input) {
            TariffTypeEnum.BASE -> BillingGroupEnum.BASIC_TARIFF
            // FREELANCE, TRADING and KINOLIFT go to PACKAGE, not BASIC_TARIFF.
            TariffTypeEnum.FREELANCE -> BillingGroupEnum.PACKAGE
            TariffTypeEnum.TRADING -> BillingGroupEnum.PACKAGE
            TariffTypeEnum.KINOLIFT -> BillingGroupEnum.PACKAGE
            // BASE_VTB and TEST are grouped like BASE.
            TariffTypeEnum.BASE_VTB -> BillingGroupEnum.BASIC_TARIFF
            TariffTypeEnum.TEST -> BillingGroupEnum.BASIC_TARIFF
        }

        is PackageTypeEnum -> BillingGroupEnum.PACKAGE

        is OfferTypeEnum -> BillingGroupEnum.OFFER

        else -> BillingGroupEnum.BASIC_TARIFF
    }
}
