package request

import com.google.gson.annotations.SerializedName

/**
 * Body of token/refresh: the stored refresh token.
 */
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
