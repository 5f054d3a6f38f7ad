// Stand-in backend (not the real one): the JSON shapes it sends, named as the app's DTOs read them.
package stubs.backend;

import com.google.gson.JsonObject;

/** Records serialise under their component names (Gson 2.10), which are the app's JSON names. */
final class Dto {
    private Dto() {
    }

    /** profile/UserProfileDto. */
    record UserProfileDto(long id, String phoneNumber, String userLogin, String cuid, String amoId, String livetexToken) {
        static UserProfileDto of(Store.User u) {
            return new UserProfileDto(u.id, u.phone, null, u.cuid, u.amoId, u.livetexToken);
        }
    }

    /** registration/RegisterDeviceResponse. */
    record RegisterDeviceResponse(String deviceId) {
    }

    /** registration/RegisterUserResponse. */
    record RegisterUserResponse(String smsOperationId, String sessionId) {
    }

    /** registration/RegisterUserConfirmResponse. */
    record RegisterUserConfirmResponse(boolean success, String accessToken, UserProfileDto userProfile, String refreshToken) {
    }

    /**
     * registration/ResponseTokenDto, plus the fields AuthRepository.isRegistered reads beyond it
     * (userProfile, sessionId, expMillis, companies = one company object or null).
     */
    record ResponseTokenDto(boolean success, Integer attemptsCount, String accessToken, String refreshToken,
                            UserProfileDto userProfile, String sessionId, Long expMillis, JsonObject companies) {
        static ResponseTokenDto failure(Integer attemptsCount) {
            return new ResponseTokenDto(false, attemptsCount, null, null, null, null, null, null);
        }
    }

    /** profile/UserInfoResponse. */
    record UserInfoResponse(UserProfileDto userInfo, JsonObject companyInfo, Integer companyRegistrationStep) {
    }

    /** pushtoken/AddCompanyResponseDto: the user's company record and onboarding step. */
    record AddCompanyResponseDto(long id, String phoneNumber, String amoId, String companyId, String disconnectReason,
                                 JsonObject companyInfo, Integer step) {
        static AddCompanyResponseDto of(Store.User u, JsonObject company, String disconnectReason) {
            return new AddCompanyResponseDto(u.id, u.phone, u.amoId, u.companyId, disconnectReason, company, u.registrationStep);
        }
    }

    /** versioning/ApplicationVersionInfo (Kotlin keeps the "is" prefix in the field names). */
    record ApplicationVersionInfo(boolean isNeedUpdate, boolean isBlocking) {
    }

    /** app/story/StoryDto. */
    record StoryDto(String id, String image, ImageBackgroundDto background, String title, String subtitle) {
    }

    /** app/story/ImageBackgroundDto: a colour, or a gradient. */
    record ImageBackgroundDto(String color, StoryGradientDto gradient) {
    }

    /** app/story/StoryGradientDto. */
    record StoryGradientDto(String color1, String color2) {
    }

    /** errors/ErrorResponse. */
    record ErrorResponse(String dateTime, String path, Integer status, String error, Integer code, String message) {
    }
}
