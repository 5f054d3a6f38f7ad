package app.auth

import android.os.Build
import androidx.activity.i_2
import app.mapper.company.CompanyRequestMapper
import callbacks.AnalyticsTracker
import callbacks.AppStorage
import callbacks.NameReporter
import callbacks.ScreenEventLogger
import callbacks.TitleProvider
import core.UniqueIdProvider
import exception.DatabaseHolder2
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.l_2
import io.reactivex.internal.operators.single.o_2
import mapper.UserProfileFromDtoMapper
import io.reactivex.Single as m_2
import app.repository.SessionRepository
import request.ConfirmRegistrationRequest
import request.DeviceRegisterRequest
import request.PinRequest
import request.TokenRequest
import request.UserRegisterRequest

/**
 * Session repository built on AuthApi; every successful call also writes its results into
 * AppStorage.
 */
internal class AuthRepository(
    private val api: AuthApi,
    private val preferences: AppStorage,
    private val exceptionMapper: DatabaseHolder2,
    private val analytics: AnalyticsTracker,
    private val chat: ScreenEventLogger,
    private val platformProvider: TitleProvider,
    private val fcmProvider: NameReporter,
    private val androidUniqueIdProvider: UniqueIdProvider
) : SessionRepository, qq.a_2 {

    private val userProfileFromDtoMapper by lazy { UserProfileFromDtoMapper() }

    private val companyRequestMapper by lazy { CompanyRequestMapper() }

    /**
     * The stored PIN code is what this repository exposes as the login.
     */
    override val login get() = preferences.pinCode

    /**
     * Resets the PIN for the current session, then clears local storage and restores the chat
     * session.
     */
    override fun clearSession(): qm.a_2 {
        return ym.b_2(
            api.resetPin(preferences.sessionId)
                .j {
                    analytics.trackLogout()
                }
                .d {
                    // Storage is wiped only after the reset call's chain reaches this point, so
                    // the session id it used is read before clearing.
                    preferences.clear()
                }.c {
                    chat.restoreUserSession()
                }
        )
    }

    /**
     * Registers the phone as both the contact and law-access number and returns the new session
     * id.
     */
    override fun readPreference(phoneNumber: String): m_2<String> {
        return api.registerUser(
            UserRegisterRequest(
                deviceId = preferences.deviceId,
                contactPhone = phoneNumber,
                lawaccessPhone = phoneNumber
            )
        )
            .j { analytics.changePhoneStart() }
            .d { analytics.successRegistrationPhone() }
            .h { it.sessionId }
    }

    /**
     * Registers this device with its OS release, title, manufacturer plus model, and unique id.
     */
    override fun saveSession(): qm.a_2 {
        val deviceType = "android"
        val deviceOs = Build.VERSION.RELEASE
        val deviceName = platformProvider.title
        val deviceModel = i_2.c(Build.MANUFACTURER, Build.MODEL)
        val deviceId = androidUniqueIdProvider.getId()

        return ym.b_2(
            api.registerDevice(
                DeviceRegisterRequest(
                    deviceType = deviceType,
                    deviceOs = deviceOs,
                    deviceName = deviceName,
                    deviceModel = deviceModel,
                    deviceId = deviceId
                )
            )
                .d {
                    // Keeps the id the server assigns, which can differ from the local unique id
                    // that was sent.
                    preferences.deviceLocalId = it.deviceId
                }
                .j { preferences.statement = it.user.data }
        )
    }

    /**
     * Requests a token for the PIN, persists the profile, companies and tokens, and reports
     * whether the response carries a profile or a session id.
     */
    override fun isRegistered(pin: String): m_2<Boolean> {
        val tokenResponse = api.requestToken(
            TokenRequest(
                deviceId = preferences.sessionId,
                pin = pin
            )
        )
        val tracked = o_2(tokenResponse) {
            analytics.loggedIn()
        }
        val saved = h_2(tracked) {
            preferences.statement = it.user?.data
            preferences.userProfile = userProfileFromDtoMapper.map(it.userProfile)
            preferences.companyInfo = companyRequestMapper.map(it.companies)
            // A missing token is stored as an empty string rather than null.
            preferences.accessToken = it.accessToken ?: ""
            preferences.tokenExpirationDate = it.expMillis
            preferences.refreshToken = it.refreshToken ?: ""
            // The push token is refreshed after the new access token has been saved.
            fcmProvider.updateToken()
        }
        return l_2(saved) { data ->
            data.userProfile != null || data.sessionId != null
        }
    }

    /**
     * Confirms registration with the code; a missing user stores userId 0.
     */
    override fun checkPin(code: String, phone: String): m_2<Boolean> {
        val confirmResponse = api.confirmUserRegistration(
            ConfirmRegistrationRequest(
                code = code,
                deviceId = preferences.sessionId,
                dataOwnerPhone = phone
            )
        )
        val tracked = o_2(confirmResponse) { analytics.confirmRegistration() }
        val saved = h_2(tracked) {
            preferences.userId = it.user?.userId ?: 0L
            preferences.depositSync = it.user?.data
        }
        return l_2(saved) { data ->
            data != null
        }
    }

    /**
     * Inverts fo.h_2.V applied to the stored device id.
     */
    override fun isBiometricEnabled() = !fo.h_2.V(preferences.deviceId)

    /**
     * The PIN is saved locally only after the server accepts it.
     */
    override fun isValidCode(pin: String): m_2<Boolean> {
        val pinResponse = api.setPin(
            PinRequest(
                sessionToken = preferences.sessionId,
                pin = pin,
                taskToken = preferences.accessToken
            )
        )
        val tracked = o_2(pinResponse) {
            analytics.createPinCode()
        }
        return h_2(tracked) {
            preferences.pinCode = pin
        }
    }

    /**
     * Loads user info, logging analytics at each stage, and returns the login attempt count as an
     * Int.
     */
    override fun getAttemptCount(): m_2<Int> = api.saveSession().d {
        analytics.startLoadProfile()
    }.f { _, _ ->
        analytics.finishLoadProfile()
    }.d { analytics.afterFunctionsInitialized() }
        .j {
            analytics.loginAuthorizedByPin()
        }
        .h { it.loginAttemptsCount.toInt() }

    /**
     * Prefers the company name, then the profile name, and falls back to an empty string.
     */
    fun companyName(): String {
        return preferences.companyInfo?.name ?: preferences.userProfile?.name ?: ""
    }

    // Falls back to "0" when the company has no code
    fun companyCode(): String {
        val code = preferences.companyInfo?.code
        // Both null and an empty code map to "0".
        return if (code.isNullOrEmpty()) "0" else code
    }
}
