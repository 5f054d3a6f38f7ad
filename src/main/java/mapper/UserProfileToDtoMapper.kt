package mapper

import mapping.Converter
import profile.UserProfileDto
import user.UserProfile

/**
 * Writes the app's user profile back in the server's shape, for storage.
 */
class UserProfileToDtoMapper : Converter<UserProfile, UserProfileDto> {
    /**
     * name goes back as userLogin, mirroring UserProfileFromDtoMapper, so a profile survives the
     * round trip.
     */
    override fun map(input: UserProfile) = UserProfileDto(
        id = input.id,
        phoneNumber = input.phone,
        userLogin = input.name,
        cuid = input.cuid,
        amoId = input.amoId,
        livetexToken = input.livetexToken
    )
}
