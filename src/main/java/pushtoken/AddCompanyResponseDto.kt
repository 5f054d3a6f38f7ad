/*
 * Gson response object describing a company record: its id, phone, external ids, disconnect
 * reason, company info and step.
 */
package pushtoken

import com.google.gson.annotations.SerializedName

/**
 * Only id and companyInfo are non-null. Every other field may be missing.
 */
data class AddCompanyResponseDto(
    @SerializedName("id") val id: Long,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("amoId") val amoId: String?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("disconnectReason") val disconnectReason: String?,
    @SerializedName("companyInfo") val companyInfo: CompanyEntity,
    @SerializedName("step") val step: Int?
)
