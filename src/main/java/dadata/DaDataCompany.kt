/*
 * Maps one company record from JSON through Gson, binding each property to its JSON key by
 * @SerializedName so Kotlin names can differ from snake_case keys such as "branch_type" or
 * "ogrn_date". The nested objects under "management", "state", "opf", "name", "finance" and
 * "address" are read into their own classes. Keys such as "founders", "okveds" and "phones" are
 * held as plain strings.
 */
package dadata

import dadata.common.Address
import dadata.common.BankStatus2
import com.google.gson.annotations.SerializedName

/**
 * Only type and ogrnDate are non-nullable, so callers must handle null for every other property.
 * Because ogrnDate is a Long, its JSON value must be a number, not a date string.
 */
data class DaDataCompany (
    @SerializedName("kpp")
    val kpp: Int?,
    @SerializedName("capital")
    val capital: String?,
    @SerializedName("management")
    val management: DaDataCompanyManagement?,
    @SerializedName("founders")
    val founders: String?,
    @SerializedName("managers")
    val managers: String?,
    @SerializedName("predecessors")
    val predecessors: String?,
    @SerializedName("successors")
    val successors: String?,
    @SerializedName("branch_type")
    val branchType: String?,
    @SerializedName("branch_count")
    val branchCount: Long?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("qc")
    val qc: String?,
    @SerializedName("hid")
    val hid: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("state")
    val state: BankStatus2?,
    @SerializedName("opf")
    val opf: DaDataCompanyOpf?,
    @SerializedName("name")
    val name: DaDataCompanyName?,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("ogrn")
    val ogrn: String?,
    @SerializedName("okato")
    val okato: String?,
    @SerializedName("oktmo")
    val oktmo: String?,
    @SerializedName("okpo")
    val okpo: String?,
    @SerializedName("okogu")
    val okogu: String?,
    @SerializedName("okfs")
    val okfs: String?,
    @SerializedName("okved")
    val okved: String?,
    @SerializedName("okveds")
    val okveds: String?,
    @SerializedName("authorities")
    val authorities: String?,
    @SerializedName("documents")
    val documents: String?,
    @SerializedName("licenses")
    val licenses: String?,
    @SerializedName("finance")
    val finance: DaDataFinance?,
    @SerializedName("address")
    val address: Address?,
    @SerializedName("phones")
    val phones: String?,
    @SerializedName("emails")
    val emails: String?,
    @SerializedName("ogrn_date")
    val ogrnDate: Long,
    @SerializedName("okved_type")
    val okvedType: String?,
    @SerializedName("employee_count")
    val employeeCount: String?,
)
