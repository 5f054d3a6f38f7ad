package pushtoken

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a single push token string, serialized under the key "token".
 */
data class PushTokenBody(
    @b_2("token") val token: String
)
