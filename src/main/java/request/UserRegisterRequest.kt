package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of user/register: the registered device and the user's phone numbers.
 */
data class UserRegisterRequest(
    @b_2("deviceId") val deviceId: String,
    @b_2("contactPhone") val contactPhone: String,
    @b_2("lawaccessPhone") val lawaccessPhone: String
)
