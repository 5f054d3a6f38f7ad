/*
 * Replaces the parent's conversion with the same field-by-field copy, except that it passes
 * companyAmoId and omits restoreReporting, so the entity gets restoreReporting's default value. It
 * uses the inherited protected dateFormatter.
 */
package app.mapper.company

import app.company.Company
import pushtoken.CompanyEntity

class CompanyEntityMapper : CompanyDomainMapper() {
    override fun convert(input: Company): CompanyEntity {
        return with(input) {
            CompanyEntity(
                title = title,
                inn = inn,
                ogrn = ogrn,
                kpp = kpp,
                companyType = companyType,
                registrationDate = registrationDate?.let {
                    // The same null handling as the parent: only a present date is formatted, and
                    // a missing one becomes an empty string.
                    dateFormatter.format(it)
                } ?: "",
                address = address,
                name = name,
                taxSystem = taxSystem,
                cashbox = cashbox,
                acquiring = acquiring,
                staff = staff,
                staffNumber = staffNumber,
                companyAmoId = companyAmoId,
                currencyOperations = currencyOperations,
                agencyAgreements = agencyAgreements,
                description = description,
                email = email,
                accountDepartment = accountDepartment
            )
        }
    }
}
