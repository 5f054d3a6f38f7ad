package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of user/register/confirm: the SMS code, the session id (sent as deviceId) and the phone.
 */
data class ConfirmRegistrationRequest(
    @b_2("code") val code: String,
    @b_2("deviceId") val deviceId: String,
    @b_2("dataOwnerPhone") val dataOwnerPhone: String
)
