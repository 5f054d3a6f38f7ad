package request

import com.google.gson.annotations.SerializedName

/**
 * Body of pin/set: the session id, the new PIN and the access token (sent as taskToken).
 */
data class PinRequest(
    @SerializedName("sessionToken") val sessionToken: String,
    @SerializedName("pin") val pin: String,
    @SerializedName("taskToken") val taskToken: String
)
