package request

import com.google.gson.annotations.SerializedName

/**
 * Body of user/register/confirm: the SMS code, the session id (sent as deviceId) and the phone.
 */
data class ConfirmRegistrationRequest(
    @SerializedName("code") val code: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("dataOwnerPhone") val dataOwnerPhone: String
)
