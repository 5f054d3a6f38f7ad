package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of pin/set: the session id, the new PIN and the access token (sent as taskToken).
 */
data class PinRequest(
    @b_2("sessionToken") val sessionToken: String,
    @b_2("pin") val pin: String,
    @b_2("taskToken") val taskToken: String
)
