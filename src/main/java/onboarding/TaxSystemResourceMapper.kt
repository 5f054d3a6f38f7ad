package onboarding

import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem
import mapping.Converter

/**
 * The tax system chip of the onboarding tax step that stands for each tax system.
 */
class TaxSystemResourceMapper : Converter<CompanyTaxSystem, Int> {

    /**
     * The when lists every CompanyTaxSystem with no else, so a new tax system needs its own chip
     * id here before this compiles.
     */
    override fun convert(input: CompanyTaxSystem): Int = when (input) {
        CompanyTaxSystem.OSNO -> R.id.taxSystemChipOsno
        CompanyTaxSystem.USN6 -> R.id.taxSystemChipUsn6
        CompanyTaxSystem.USN6_15 -> R.id.taxSystemChipUsn6to15
    }
}
