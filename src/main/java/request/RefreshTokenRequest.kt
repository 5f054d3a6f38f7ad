package request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of token/refresh: the stored refresh token.
 */
data class RefreshTokenRequest(
    @b_2("refreshToken") val refreshToken: String
)
