package pushtoken

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.company.CompanyTaxSystem
import com.teldevex.vtb.domain.enumerations.company.CompanyType

/**
 * A company as the server sends it in user info and as the app stores it.
 */
data class CompanyEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("ogrn") val ogrn: String? = null,
    @SerializedName("kpp") val kpp: String? = null,
    @SerializedName("companyType") val companyType: CompanyType? = null,
    @SerializedName("registrationDate") val registrationDate: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("taxSystem") val taxSystem: CompanyTaxSystem? = null,
    @SerializedName("cashier") val cashbox: Boolean? = null,
    @SerializedName("acquiring") val acquiring: Boolean? = null,
    @SerializedName("staff") val staff: Boolean? = null,
    @SerializedName("staffNumber") val staffNumber: Int? = null,
    @SerializedName("restore_reporting") val restoreReporting: String? = null,
    @SerializedName("currencyOperations") val currencyOperations: Boolean? = null,
    @SerializedName("agencyAgreements") val agencyAgreements: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("accountDepartment") val accountDepartment: String? = null,
    @SerializedName("amoCompanyId") val companyAmoId: String? = null
)
