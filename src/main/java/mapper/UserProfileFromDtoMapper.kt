package mapper

import mapping.Converter
import profile.UserProfileDto
import user.UserProfile

/**
 * Reads the server's user profile into the app's model; the login serves as the name.
 */
class UserProfileFromDtoMapper : Converter<UserProfileDto, UserProfile> {
    /**
     * userLogin becomes name; UserProfileToDtoMapper writes it back, so the two must stay
     * mirrored.
     */
    override fun map(input: UserProfileDto) = UserProfile(
        id = input.id,
        phone = input.phoneNumber,
        name = input.userLogin,
        cuid = input.cuid,
        amoId = input.amoId,
        livetexToken = input.livetexToken
    )
}
