/*
 * Holds the SMS operation and session identifiers that Gson reads from a registration reply.
 */
package registration

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("smsOperationId") val smsOperationId: String,
    @SerializedName("sessionId") val sessionId: String
)
