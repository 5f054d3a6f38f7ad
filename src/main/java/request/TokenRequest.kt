package request

import com.google.gson.annotations.SerializedName

/**
 * Body of token/get: the registration session id (sent as deviceId) and the PIN.
 */
data class TokenRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("pin") val pin: String
)
