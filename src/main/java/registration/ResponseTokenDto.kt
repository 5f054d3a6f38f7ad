/*
 * Holds a token reply read by Gson. Only success is non-nullable; attemptsCount and both tokens
 * may be null, and userProfile, sessionId and companies default to null when constructed in code.
 */
package registration

import com.google.gson.annotations.SerializedName

data class ResponseTokenDto(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("attemptsCount")
    val attemptsCount: Int?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("userProfile")
    val userProfile: profile.UserProfileDto? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("companies")
    val companies: pushtoken.CompanyEntity? = null
)
