/*
 * Holds one push token, which Gson serializes under the JSON key "token".
 */
package pushtoken

import com.google.gson.annotations.SerializedName

data class PushTokenBody(
    @SerializedName("token") val token: String
)
