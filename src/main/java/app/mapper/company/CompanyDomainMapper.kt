/*
 * Turns a domain Company into a CompanyEntity field by field, formatting the optional registration
 * date into a string. The class is open and the formatter is protected so that a subclass can
 * override convert and reuse the same formatter, as CompanyEntityMapper does.
 */
package app.mapper.company

import app.company.Company
import dateformatting.DateFormatter
import mapping.Converter
import pushtoken.CompanyEntity

open class CompanyDomainMapper : Converter<Company, CompanyEntity> {
    protected val dateFormatter: DateFormatter = DateFormatter()

    public override fun convert(input: Company): CompanyEntity {
        return with(input) {
            CompanyEntity(
                title = title,
                inn = inn,
                ogrn = ogrn,
                kpp = kpp,
                companyType = companyType,
                registrationDate = registrationDate?.let {
                    // Only a non-null date is formatted. A null date falls through to the empty
                    // string below, so the entity never gets a null date. This mapper copies
                    // restoreReporting and leaves companyAmoId to CompanyEntity's default value.
                    dateFormatter.format(it)
                } ?: "",
                address = address,
                name = name,
                taxSystem = taxSystem,
                cashbox = cashbox,
                acquiring = acquiring,
                staff = staff,
                staffNumber = staffNumber,
                restoreReporting = restoreReporting,
                currencyOperations = currencyOperations,
                agencyAgreements = agencyAgreements,
                description = description,
                email = email,
                accountDepartment = accountDepartment
            )
        }
    }
}
