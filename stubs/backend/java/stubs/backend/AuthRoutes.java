// Stand-in backend (not the real one): sign-in endpoints of the app's AuthApi (app/auth/AuthApi.kt).
package stubs.backend;

import stubs.backend.Dto.RegisterDeviceResponse;
import stubs.backend.Dto.RegisterUserConfirmResponse;
import stubs.backend.Dto.RegisterUserResponse;
import stubs.backend.Dto.ResponseTokenDto;
import stubs.backend.Dto.UserInfoResponse;
import stubs.backend.Dto.UserProfileDto;

/**
 * device/register → user/register (SMS code) → user/register/confirm → pin/set → token/get,
 * token/refresh, user/info, user/update/ids, pin/reset. Failures never answer 401 except on the
 * calls that carry the Authorization header (BACKEND.md §1.4).
 */
final class AuthRoutes {
    /** The app confirms an OTP once exactly 4 characters are typed (app/otp/OtpStateObserver). */
    static final int SMS_CODE_LENGTH = 4;
    /** PIN screens act on exactly 4 characters (app/auth/pincode/PinInputHandler). */
    static final int PIN_LENGTH = 4;

    private final BackendServer server;
    private final Store store;

    private AuthRoutes(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void install(BackendServer server) {
        AuthRoutes r = new AuthRoutes(server);
        server.route("POST", "v2/device/register", r::registerDevice);
        server.route("POST", "v2/user/register", r::registerUser);
        server.route("POST", "v2/user/register/confirm", r::confirmUser);
        server.route("POST", "v2/pin/set", r::setPin);
        server.route("GET", "v2/pin/reset", r::resetPin);
        server.route("POST", "v2/token/get", r::getToken);
        server.route("POST", "v2/token/refresh", r::refreshToken);
        server.route("GET", "v2/user/info", r::userInfo);
        server.route("PATCH", "v2/user/update/ids", r::updateIds);
    }

    /** Body DeviceRegisterRequest{deviceType, deviceOs, deviceName, deviceModel, deviceId}. */
    private Object registerDevice(Exchange ex) {
        String clientId = ex.str("deviceId");
        Store.Device d = new Store.Device(store.newId(), ex.str("deviceType"), ex.str("deviceOs"),
                ex.str("deviceName"), ex.str("deviceModel"), clientId);
        store.devices.put(d.deviceId, d);
        return new RegisterDeviceResponse(d.deviceId);
    }

    /** Body UserRegisterRequest{deviceId, contactPhone, lawaccessPhone}; one new session per call (also on resend). */
    private Object registerUser(Exchange ex) {
        String deviceId = ex.requireStr("deviceId");
        String phone = ex.requireStr("contactPhone");
        if (!store.devices.containsKey(deviceId)) throw ApiError.badRequest(ApiError.UNKNOWN_DEVICE, "unknown deviceId; call device/register first");
        if (phone.replaceAll("\\D", "").length() < 10) throw ApiError.badRequest(ApiError.BAD_INPUT, "contactPhone is not a phone number");
        String code = store.newSmsCode(SMS_CODE_LENGTH);
        Store.Session s = new Store.Session(store.newId(), store.newId(), deviceId, phone, code);
        store.sessions.put(s.sessionId, s);
        store.lastSmsCodes.put(s.phoneKey, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return new RegisterUserResponse(s.smsOperationId, s.sessionId);
    }

    /**
     * Body ConfirmRegistrationRequest{code, deviceId = sessionId, dataOwnerPhone}. A wrong code is
     * 400 with ErrorResponse code 5, which InputOtpCodeViewModel shows as WRONG (AuthRepository.checkPin
     * gives false for a success:false body, which the view model also marks WRONG).
     */
    private Object confirmUser(Exchange ex) {
        String sessionId = ex.requireStr("deviceId");
        String code = ex.requireStr("code");
        Store.Session s = store.sessions.get(sessionId);
        if (s == null) throw ApiError.badRequest(ApiError.UNKNOWN_SESSION, "unknown session (deviceId)");
        if (s.smsCode == null || !s.smsCode.equals(code.trim())) {
            throw ApiError.badRequest(ApiError.WRONG_CODE, "wrong SMS code");
        }
        s.smsCode = null;
        s.confirmed = true;
        Store.User u = store.userOrCreate(s.phone);
        u.phone = s.phone;
        store.issueTokens(s);
        return new RegisterUserConfirmResponse(true, s.accessToken, UserProfileDto.of(u), s.refreshToken);
    }

    /** Body PinRequest{sessionToken = sessionId, pin, taskToken = access token}; answers bare true. */
    private Object setPin(Exchange ex) {
        String sessionId = ex.requireStr("sessionToken");
        String pin = ex.requireStr("pin");
        String taskToken = ex.requireStr("taskToken");
        Store.Session s = store.sessions.get(sessionId);
        if (s == null || !s.confirmed) throw ApiError.badRequest(ApiError.UNKNOWN_SESSION, "unknown or unconfirmed session");
        if (!taskToken.equals(s.accessToken) || store.sessionOfAccessToken(taskToken) != s) {
            throw ApiError.badRequest(ApiError.BAD_TASK_TOKEN, "taskToken is not a valid access token of this session");
        }
        checkPinFormat(pin);
        s.pin = pin;
        s.failedPinAttempts = 0;
        return Boolean.TRUE;
    }

    /**
     * Body TokenRequest{deviceId = sessionId, pin}. Right PIN: new tokens, userProfile, sessionId,
     * expMillis (epoch ms), companies. Wrong PIN: success false, attemptsCount = failed tries in a row.
     */
    private Object getToken(Exchange ex) {
        String sessionId = ex.requireStr("deviceId");
        String pin = ex.requireStr("pin");
        Store.Session s = store.sessions.get(sessionId);
        if (s == null || !s.confirmed) throw ApiError.badRequest(ApiError.UNKNOWN_SESSION, "unknown or unconfirmed session");
        if (s.pin == null) throw ApiError.badRequest(ApiError.PIN_NOT_SET, "no PIN is set for this session");
        if (!s.pin.equals(pin)) {
            s.failedPinAttempts++;
            return ResponseTokenDto.failure(s.failedPinAttempts);
        }
        s.failedPinAttempts = 0;
        store.issueTokens(s);
        return tokenResponse(s);
    }

    /**
     * Body RefreshTokenRequest{refreshToken}. A known refresh token is swapped for a new pair (the
     * old pair is revoked). An unknown one gives 200 success:false, not 401: this call carries no
     * Authorization header, and a 401 would loop through the app's authenticator (§1.4).
     */
    private Object refreshToken(Exchange ex) {
        String token = ex.str("refreshToken");
        String sessionId = token == null ? null : store.refreshTokens.get(token);
        Store.Session s = sessionId == null ? null : store.sessions.get(sessionId);
        if (s == null) return ResponseTokenDto.failure(null);
        store.issueTokens(s);
        return tokenResponse(s);
    }

    private ResponseTokenDto tokenResponse(Store.Session s) {
        Store.User u = store.userOrCreate(s.phone);
        return new ResponseTokenDto(true, 0, s.accessToken, s.refreshToken, UserProfileDto.of(u),
                s.sessionId, store.expiryOf(s.accessToken), u.company);
    }

    /** Needs Authorization. UserInfoResponse{userInfo, companyInfo, companyRegistrationStep}. */
    private Object userInfo(Exchange ex) {
        Store.User u = server.userOf(server.authenticate(ex));
        return new UserInfoResponse(UserProfileDto.of(u), u.company, u.registrationStep);
    }

    /** Needs Authorization. ?cuid= sets the user's cuid; returns UserProfileDto. */
    private Object updateIds(Exchange ex) {
        Store.User u = server.userOf(server.authenticate(ex));
        u.cuid = ex.requireQuery("cuid");
        return UserProfileDto.of(u);
    }

    /** ?sessionId= forgets the session's PIN and tokens. Bare true, or false for an unknown session. */
    private Object resetPin(Exchange ex) {
        Store.Session s = store.sessions.get(ex.requireQuery("sessionId"));
        if (s == null) return Boolean.FALSE;
        s.pin = null;
        s.failedPinAttempts = 0;
        store.revokeTokens(s);
        return Boolean.TRUE;
    }

    private static void checkPinFormat(String pin) {
        if (pin.length() != PIN_LENGTH || !pin.chars().allMatch(Character::isDigit)) {
            throw ApiError.badRequest(ApiError.BAD_INPUT, "pin must be " + PIN_LENGTH + " digits");
        }
    }
}
