package request

import com.google.gson.annotations.SerializedName

/**
 * Body of user/register: the registered device and the user's phone numbers.
 */
data class UserRegisterRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("contactPhone") val contactPhone: String,
    @SerializedName("lawaccessPhone") val lawaccessPhone: String
)
