package pushtoken

import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a partial company can be built by naming only known fields. The
 * annotation strings mix camelCase and snake_case and need not match the property names, for
 * example restoreReporting and restore_reporting.
 */
data class CompanyDto(
    @b_2("title")
    val title: String? = null,
    @b_2("inn")
    val inn: String? = null,
    @b_2("ogrn")
    val ogrn: String? = null,
    @b_2("kpp")
    val kpp: String? = null,
    @b_2("companyType")
    val companyType: CompanyType? = null,
    @b_2("registrationDate")
    val registrationDate: String? = null,
    @b_2("address")
    val address: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("taxSystem")
    val taxSystem: CompanyTaxSystem? = null,
    @b_2("cashier")
    val cashier: Boolean? = null,
    @b_2("acquiring")
    val acquiring: Boolean? = null,
    @b_2("staff")
    val staff: Boolean? = null,
    @b_2("staffNumber")
    val staffNumber: Int? = null,
    @b_2("accountDepartment")
    val accountDepartment: String? = null,
    @b_2("restore_reporting")
    val restoreReporting: String? = null,
    @b_2("quantity_cashiers")
    val quantityCashiers: Int? = null,
    @b_2("patents")
    val patents: Boolean? = null,
    @b_2("cash_income")
    val cashIncome: Boolean? = null,
    @b_2("quantity_acquiring")
    val quantityAcquiring: Int? = null,
    @b_2("quantity_agency_agreements")
    val quantityAgencyAgreements: Int? = null,
    @b_2("number_transactions")
    val numberTransactions: Int? = null,
    @b_2("currencies_accounts")
    val currenciesAccounts: Boolean? = null,
    @b_2("currencyOperations")
    val currencyOperations: Boolean? = null,
    @b_2("agencyAgreements")
    val agencyAgreements: Boolean? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("amoCompanyId")
    val amoCompanyId: String? = null
)
