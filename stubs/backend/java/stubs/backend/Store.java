// Stand-in backend (not the real one): the in-memory state behind all endpoints.
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows. Not thread-safe by itself: BackendServer runs every handler, and
 * every Java-API call, while holding this object's monitor.
 */
final class Store {
    static final class Device {
        final String deviceId;
        final String deviceType, deviceOs, deviceName, deviceModel, clientDeviceId;
        String pushToken;             // null until device/push/token/change

        Device(String deviceId, String deviceType, String deviceOs, String deviceName, String deviceModel, String clientDeviceId) {
            this.deviceId = deviceId;
            this.deviceType = deviceType;
            this.deviceOs = deviceOs;
            this.deviceName = deviceName;
            this.deviceModel = deviceModel;
            this.clientDeviceId = clientDeviceId;
        }
    }

    static final class User {
        final long id;
        String phone;                 // as last sent to user/register (or as given to setRegistrationStep)
        String cuid;                  // null until PATCH user/update/ids
        String amoId, livetexToken;   // never set yet
        Integer registrationStep;     // companyRegistrationStep; null = the app treats it as 5
        JsonObject company;           // companyInfo; null until a company is added
        String companyId;             // given at the first v3/company/add
        boolean callRequested;        // v3/user/company/register: a manager is to call

        User(long id, String phone, Integer step) {
            this.id = id;
            this.phone = phone;
            this.registrationStep = step;
        }

        /** The app reads a null step as 5: done. */
        boolean onboardingDone() {
            return registrationStep == null || registrationStep >= 4;
        }
    }

    /** One user/register call: the app's "sessionId". */
    static final class Session {
        final String sessionId, smsOperationId, deviceId, phone, phoneKey;
        String smsCode;               // null once used
        boolean confirmed;
        String pin;
        int failedPinAttempts;
        String accessToken, refreshToken;

        Session(String sessionId, String smsOperationId, String deviceId, String phone, String smsCode) {
            this.sessionId = sessionId;
            this.smsOperationId = smsOperationId;
            this.deviceId = deviceId;
            this.phone = phone;
            this.phoneKey = phoneKey(phone);
            this.smsCode = smsCode;
        }
    }

    static final class AccessToken {
        final String sessionId;
        final long expiresAt;

        AccessToken(String sessionId, long expiresAt) {
            this.sessionId = sessionId;
            this.expiresAt = expiresAt;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Device> devices = new HashMap<>();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, AccessToken> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> sessionId
    final Map<String, String> lastSmsCodes = new HashMap<>();    // phone key -> latest code
    long nextUserId = 1;

    // Settings (Java API).
    long accessTokenLifetimeMillis = 5 * 60 * 1000L;
    Integer defaultRegistrationStep = 0;
    boolean versionNeedUpdate = false;
    boolean versionBlocking = false;
    List<BackendServer.Story> stories = StoryRoutes.defaults();
    final List<BackendServer.Review> reviews = new ArrayList<>();

    /**
     * Phones are matched on their digits, with a leading Russian trunk 8 read as 7, so
     * "+7 900 123-45-67", "79001234567" and "8 (900) 123-45-67" are one user.
     */
    static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.charAt(0) == '8') digits = "7" + digits.substring(1);
        return digits.isEmpty() ? String.valueOf(phone) : digits;
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newSmsCode(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    User user(String phone) {
        return usersByPhone.get(phoneKey(phone));
    }

    User userOrCreate(String phone) {
        return usersByPhone.computeIfAbsent(phoneKey(phone), k -> new User(nextUserId++, phone, defaultRegistrationStep));
    }

    /** Gives the session a fresh access/refresh pair and revokes the pair it had. */
    void issueTokens(Session s) {
        revokeTokens(s);
        s.accessToken = newToken();
        s.refreshToken = newToken();
        accessTokens.put(s.accessToken, new AccessToken(s.sessionId, System.currentTimeMillis() + accessTokenLifetimeMillis));
        refreshTokens.put(s.refreshToken, s.sessionId);
    }

    void revokeTokens(Session s) {
        if (s.accessToken != null) accessTokens.remove(s.accessToken);
        if (s.refreshToken != null) refreshTokens.remove(s.refreshToken);
        s.accessToken = null;
        s.refreshToken = null;
    }

    long expiryOf(String accessToken) {
        AccessToken t = accessTokens.get(accessToken);
        return t == null ? 0 : t.expiresAt;
    }

    /** The session of a known, unexpired access token, or null. */
    Session sessionOfAccessToken(String token) {
        if (token == null) return null;
        AccessToken t = accessTokens.get(token);
        if (t == null) return null;
        if (t.expiresAt <= System.currentTimeMillis()) return null;
        return sessions.get(t.sessionId);
    }
}
