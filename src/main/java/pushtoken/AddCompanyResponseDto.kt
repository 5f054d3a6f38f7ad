package pushtoken

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id and companyInfo are declared non-null; every other field may be null.
 */
data class AddCompanyResponseDto(
    @b_2("id") val id: Long,
    @b_2("phoneNumber") val phoneNumber: String?,
    @b_2("amoId") val amoId: String?,
    @b_2("companyId") val companyId: String?,
    @b_2("disconnectReason") val disconnectReason: String?,
    @b_2("companyInfo") val companyInfo: CompanyEntity,
    @b_2("step") val step: Int?
)
