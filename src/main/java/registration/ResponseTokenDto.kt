package registration

import com.google.gson.annotations.SerializedName

/**
 * Tokens and attemptsCount are nullable, so read them only after checking success.
 */
data class ResponseTokenDto(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("attemptsCount")
    val attemptsCount: Int?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
