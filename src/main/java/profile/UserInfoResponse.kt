package profile

import com.google.gson.annotations.SerializedName as b_2

import pushtoken.CompanyEntity

/**
 * ДТО-сущность ответа с профилем пользователя, информацией о компании и шагом её регистрации.
 */
data class UserInfoResponse(
    @b_2("userInfo")
    var userInfo: UserProfileDto,
    @b_2("companyInfo")
    var companyInfo: CompanyEntity? = null,
    @b_2("companyRegistrationStep")
    var companyRegistrationStep: Int? = null
)
