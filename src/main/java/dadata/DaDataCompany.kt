package dadata

import dadata.common.Address
import dadata.common.BankStatus2
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Mirrors a company record. Each property reads the JSON key named in its annotation, not the
 * property name. Only type and ogrnDate are non-nullable, so records lacking either cannot map
 * here. Snake_case keys such as branch_type map to camelCase properties. Several list-like keys
 * (founders, managers, okveds, phones, emails) are typed as plain strings, and kpp as Int, so a
 * value with leading zeros would lose them.
 */
data class DaDataCompany (
    @JsonFieldName("kpp")
    val kpp: Int?,
    @JsonFieldName("capital")
    val capital: String?,
    @JsonFieldName("management")
    val management: DaDataCompanyManagement?,
    @JsonFieldName("founders")
    val founders: String?,
    @JsonFieldName("managers")
    val managers: String?,
    @JsonFieldName("predecessors")
    val predecessors: String?,
    @JsonFieldName("successors")
    val successors: String?,
    @JsonFieldName("branch_type")
    val branchType: String?,
    @JsonFieldName("branch_count")
    val branchCount: Long?,
    @JsonFieldName("source")
    val source: String?,
    @JsonFieldName("qc")
    val qc: String?,
    @JsonFieldName("hid")
    val hid: String?,
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("state")
    val state: BankStatus2?,
    @JsonFieldName("opf")
    val opf: DaDataCompanyOpf?,
    @JsonFieldName("name")
    val name: DaDataCompanyName?,
    @JsonFieldName("inn")
    val inn: String?,
    @JsonFieldName("ogrn")
    val ogrn: String?,
    @JsonFieldName("okato")
    val okato: String?,
    @JsonFieldName("oktmo")
    val oktmo: String?,
    @JsonFieldName("okpo")
    val okpo: String?,
    @JsonFieldName("okogu")
    val okogu: String?,
    @JsonFieldName("okfs")
    val okfs: String?,
    @JsonFieldName("okved")
    val okved: String?,
    @JsonFieldName("okveds")
    val okveds: String?,
    @JsonFieldName("authorities")
    val authorities: String?,
    @JsonFieldName("documents")
    val documents: String?,
    @JsonFieldName("licenses")
    val licenses: String?,
    @JsonFieldName("finance")
    val finance: DaDataFinance?,
    @JsonFieldName("address")
    val address: Address?,
    @JsonFieldName("phones")
    val phones: String?,
    @JsonFieldName("emails")
    val emails: String?,
    @JsonFieldName("ogrn_date")
    val ogrnDate: Long,
    @JsonFieldName("okved_type")
    val okvedType: String?,
    @JsonFieldName("employee_count")
    val employeeCount: String?,
)
