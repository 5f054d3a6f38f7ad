package user

/**
 * The signed-in user as the app keeps it.
 */
data class UserProfile(
    val id: Long,
    val phone: String,
    val name: String?,
    val cuid: String?,
    val amoId: String?,
    val livetexToken: String?
)
