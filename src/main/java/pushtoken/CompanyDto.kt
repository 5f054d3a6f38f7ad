/*
 * Gson data object holding a company's registration, tax and operational details. Every field is
 * nullable, so the object can describe a partly filled company profile.
 */
package pushtoken

import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.google.gson.annotations.SerializedName

data class CompanyDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("inn")
    val inn: String? = null,
    @SerializedName("ogrn")
    val ogrn: String? = null,
    @SerializedName("kpp")
    val kpp: String? = null,
    @SerializedName("companyType")
    val companyType: CompanyType? = null,
    @SerializedName("registrationDate")
    val registrationDate: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("taxSystem")
    val taxSystem: CompanyTaxSystem? = null,
    @SerializedName("cashier")
    val cashier: Boolean? = null,
    @SerializedName("acquiring")
    val acquiring: Boolean? = null,
    @SerializedName("staff")
    val staff: Boolean? = null,
    @SerializedName("staffNumber")
    val staffNumber: Int? = null,
    @SerializedName("accountDepartment")
    val accountDepartment: String? = null,
    @SerializedName("restore_reporting")
    val restoreReporting: String? = null,
    @SerializedName("quantity_cashiers")
    val quantityCashiers: Int? = null,
    @SerializedName("patents")
    val patents: Boolean? = null,
    @SerializedName("cash_income")
    val cashIncome: Boolean? = null,
    @SerializedName("quantity_acquiring")
    val quantityAcquiring: Int? = null,
    @SerializedName("quantity_agency_agreements")
    val quantityAgencyAgreements: Int? = null,
    @SerializedName("number_transactions")
    val numberTransactions: Int? = null,
    @SerializedName("currencies_accounts")
    val currenciesAccounts: Boolean? = null,
    @SerializedName("currencyOperations")
    val currencyOperations: Boolean? = null,
    @SerializedName("agencyAgreements")
    val agencyAgreements: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("amoCompanyId")
    val amoCompanyId: String? = null
)
