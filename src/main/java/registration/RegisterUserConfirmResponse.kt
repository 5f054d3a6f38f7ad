/*
 * Holds a registration confirmation read by Gson: a success flag, the access and refresh tokens,
 * and the user profile.
 */
package registration

import com.google.gson.annotations.SerializedName
import profile.UserProfileDto

data class RegisterUserConfirmResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("userProfile") val userProfile: UserProfileDto,
    @SerializedName("refreshToken") val refreshToken: String
)
