/*
 * Holds a user's profile as Gson reads it, each field under its SerializedName key; id and phone
 * number are non-null, the rest may be null.
 */
package profile

import com.google.gson.annotations.SerializedName

data class UserProfileDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("userLogin")
    val userLogin: String?,
    @SerializedName("cuid")
    val cuid: String?,
    @SerializedName("amoId")
    val amoId: String?,
    @SerializedName("livetexToken")
    val livetexToken: String?
)
