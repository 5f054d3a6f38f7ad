/*
 * Mutable record of a company's registration, tax and business details. Every parameter has a
 * default, so Company() builds an empty record, with every field null except staffNumber, which is
 * 0. As a data class with var fields, equals and hashCode follow the current values, so changing a
 * field after putting the object in a hash set or map breaks lookups.
 */
package app.company

import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import java.time.ZonedDateTime

data class Company(

    var title: String? = null,
    var inn: String? = null,
    var ogrn: String? = null,
    var oktmo: String? = null,
    var kpp: String? = null,
    var companyType: CompanyType? = null,
    var registrationDate: ZonedDateTime? = null,
    var address: String? = null,
    var name: String? = null,
    var taxSystem: CompanyTaxSystem? = null,
    var cashbox: Boolean? = null,
    var acquiring: Boolean? = null,
    var staff: Boolean? = null,
    var staffNumber: Int = 0,
    var currencyOperations: Boolean? = null,
    var agencyAgreements: Boolean? = null,
    var description: String? = null,
    var email: String? = null,
    var companyAmoId: String? = null,
    var accountDepartment: String? = null,
    var restoreReporting: String? = null

)
