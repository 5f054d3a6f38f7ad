/*
 * Converts a CompanyEntity back into a domain Company, the reverse direction of
 * CompanyDomainMapper. The registration date string is parsed with DateParser, and a null
 * staffNumber becomes 0. Unlike either mapper in the other direction, this one copies both
 * restoreReporting and companyAmoId.
 */
package app.mapper.company

import app.company.Company
import dateparsing.DateParser
import mapping.Converter
import pushtoken.CompanyEntity

class CompanyRequestMapper : Converter<CompanyEntity, Company> {
    private val dateParser = DateParser()

    public override fun convert(input: CompanyEntity): Company {
        return with(input) {
            Company(
                title = title,
                inn = inn,
                ogrn = ogrn,
                kpp = kpp,
                companyType = companyType,
                registrationDate = registrationDate?.let {
                    // A null string leaves the date null. Any non-null string goes to the parser,
                    // including the empty string that CompanyDomainMapper writes for a missing
                    // date.
                    dateParser.parse(it)
                },
                address = address,
                name = name,
                taxSystem = taxSystem,
                cashbox = cashbox,
                acquiring = acquiring,
                staff = staff,
                staffNumber = staffNumber ?: 0,
                currencyOperations = currencyOperations,
                agencyAgreements = agencyAgreements,
                description = description,
                email = email,
                accountDepartment = accountDepartment,
                restoreReporting = restoreReporting,
                companyAmoId = companyAmoId
            )
        }
    }
}
