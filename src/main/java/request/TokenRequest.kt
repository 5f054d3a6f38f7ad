package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of token/get: the registration session id (sent as deviceId) and the PIN.
 */
data class TokenRequest(
    @b_2("deviceId") val deviceId: String,
    @b_2("pin") val pin: String
)
