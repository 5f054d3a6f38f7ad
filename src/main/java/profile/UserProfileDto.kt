package profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id and phoneNumber are required; the other fields are nullable and may be absent.
 */
data class UserProfileDto(
    @b_2("id")
    val id: Long,
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("userLogin")
    val userLogin: String?,
    @b_2("cuid")
    val cuid: String?,
    @b_2("amoId")
    val amoId: String?,
    @b_2("livetexToken")
    val livetexToken: String?
)
