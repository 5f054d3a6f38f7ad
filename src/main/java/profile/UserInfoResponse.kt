package profile

import com.google.gson.annotations.SerializedName

import pushtoken.CompanyEntity

/**
 * ДТО-сущность ответа с профилем пользователя, информацией о компании и шагом её регистрации.
 */
data class UserInfoResponse(
    @SerializedName("userInfo")
    var userInfo: UserProfileDto,
    @SerializedName("companyInfo")
    var companyInfo: CompanyEntity? = null,
    @SerializedName("companyRegistrationStep")
    var companyRegistrationStep: Int? = null
)
