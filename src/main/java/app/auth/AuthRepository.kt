/*
 * Runs the sign-in and registration calls of AuthApi, writes what each answer carries into
 * AppStorage, and passes every error through exceptionMapper. The calls depend on one another
 * through storage. saveSession stores the device id that readPreference sends. readPreference
 * stores the session id that checkPin, isRegistered, isValidCode and clearSession send. checkPin
 * or isRegistered store the access token that isValidCode sends. Request bodies are built when a
 * method is called, but the network request runs only when the returned Single or Completable is
 * subscribed.
 */
package app.auth

import android.os.Build
import app.mapper.company.CompanyRequestMapper
import callbacks.AnalyticsTracker
import callbacks.AppStorage
import callbacks.NameReporter
import callbacks.ScreenEventLogger
import callbacks.TitleProvider
import config.AppFlags
import core.UniqueIdProvider
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import database.DatabaseHolder2
import mapper.UserProfileFromDtoMapper
import io.reactivex.Single
import app.repository.SessionRepository
import org.koin.core.component.KoinComponent
import request.ConfirmRegistrationRequest
import request.DeviceRegisterRequest
import request.PinRequest
import request.TokenRequest
import request.UserRegisterRequest

internal class AuthRepository(
    private val api: AuthApi,
    private val preferences: AppStorage,
    private val exceptionMapper: DatabaseHolder2,
    private val analytics: AnalyticsTracker,
    private val chat: ScreenEventLogger,
    private val platformProvider: TitleProvider,
    private val fcmProvider: NameReporter,
    private val androidUniqueIdProvider: UniqueIdProvider
) : SessionRepository, KoinComponent {

    private val userProfileFromDtoMapper by lazy { UserProfileFromDtoMapper() }

    private val companyRequestMapper by lazy { CompanyRequestMapper() }

    /**
     * Exposes the PIN code that isValidCode stores.
     */
    override val login get() = preferences.pinCode

    /**
     * Resets the PIN for the stored session id. The Boolean answer is dropped, so a false answer
     * still completes, and the chat's user session is restored after success and after error
     * alike.
     */
    override fun clearSession(): io.reactivex.Completable {
        return (
            api.resetPin(preferences.sessionId)
                .doOnSuccess {
                    // Runs only on success; an error leaves all stored data in place.
                    preferences.clearAllData()
                }.doFinally {
                    chat.restoreUserSession()
                }
        ).onErrorResumeNext { Single.error(exceptionMapper.map(it)) }.ignoreElement()
    }

    /**
     * Registers the user with the phone number as both contact and lawaccess phone, together with
     * the device id that saveSession stored, and emits the new session id.
     */
    override fun readPreference(phoneNumber: String): Single<String> {
        return api.registerUser(
            UserRegisterRequest(
                deviceId = preferences.deviceId,
                contactPhone = phoneNumber,
                lawaccessPhone = phoneNumber
            )
        )
            // The session id is what confirm, pin/set and token/get send later.
            .doOnSuccess { preferences.sessionId = it.sessionId }
            .onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
            .map { it.sessionId }
    }

    /**
     * Registers this device and stores the device id from the answer. The device attributes are
     * read when the method is called, not when it is subscribed.
     */
    override fun saveSession(): io.reactivex.Completable {
        val deviceType = "android"
        val deviceOs = Build.VERSION.RELEASE
        val deviceName = platformProvider.getTitle()
        // Joined without a separator, so manufacturer "Google" and model "Pixel 7" give
        // "GooglePixel 7".
        val deviceModel = Build.MANUFACTURER + Build.MODEL
        val deviceId = androidUniqueIdProvider.getId()

        return (
            api.registerDevice(
                DeviceRegisterRequest(
                    deviceType = deviceType,
                    deviceOs = deviceOs,
                    deviceName = deviceName,
                    deviceModel = deviceModel,
                    deviceId = deviceId
                )
            )
                .doOnSuccess {
                    // The stored id is the one in the server's answer, not necessarily the one
                    // sent; once it is set, isBiometricEnabled returns true.
                    preferences.deviceId = it.deviceId
                }
                .doAfterSuccess { analytics.track(AnalyticsEvent.first_login, true) }
        ).onErrorResumeNext { Single.error(exceptionMapper.map(it)) }.ignoreElement()
    }

    /**
     * Sends the stored session id in the deviceId field together with the PIN. It emits true
     * whenever the answer has a user profile or a session id, whatever its success flag says.
     */
    override fun isRegistered(pin: String): Single<Boolean> {
        val tokenResponse = api.requestToken(
            TokenRequest(
                deviceId = preferences.sessionId,
                pin = pin
            )
        )
        // The profile and the companies are stored before the success check, so a failed answer
        // that carries them still replaces the stored ones.
        val saved = tokenResponse.doOnSuccess {
            it.userProfile?.let { profile -> preferences.userProfile = userProfileFromDtoMapper.map(profile) }
            it.companies?.let { companies -> preferences.companyInfo = companyRequestMapper.map(companies) }
            // Only a right PIN's answer stores the tokens and hands the push token over (as
            // ActionHandler's case 14 does); a wrong one leaves the session's tokens as they were.
            if (!it.success) return@doOnSuccess
            // A missing token is stored as an empty string.
            preferences.accessToken = it.accessToken ?: ""
            preferences.refreshToken = it.refreshToken ?: ""
            AppFlags.loggedIn = true
            // The push token is sent after the new access token has been saved.
            fcmProvider.report(preferences.fcmToken)
        }.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        // For example, success = false, userProfile = null and sessionId = "s1" still emit true.
        return saved.map { data ->
            data.userProfile != null || data.sessionId != null
        }
    }

    /**
     * Confirms registration with the code; on success stores the tokens and the user profile.
     */
    override fun checkPin(code: String, phone: String): Single<Boolean> {
        // Sends the code and the phone, with the stored session id in the deviceId field.
        val confirmResponse = api.confirmUserRegistration(
            ConfirmRegistrationRequest(
                code = code,
                deviceId = preferences.sessionId,
                dataOwnerPhone = phone
            )
        )
        val saved = confirmResponse.doOnSuccess {
            // Tokens and profile are stored only on success; a failed answer leaves them
            // unchanged.
            if (it.success) {
                preferences.accessToken = it.accessToken ?: ""
                preferences.refreshToken = it.refreshToken ?: ""
                it.userProfile?.let { profile -> preferences.userProfile = userProfileFromDtoMapper.map(profile) }
            }
            // Tracked for every answer with its success flag, but not when the request errors.
            analytics.track(AnalyticsEvent.registration_succesfull, it.success)
        }.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        return saved.map { data ->
            data.success
        }
    }

    /**
     * True once a device id is stored (the device has been registered).
     */
    override fun isBiometricEnabled() = !preferences.deviceId.isBlank()

    /**
     * Sets the PIN on the server using the session id and the access token stored earlier, and
     * emits the server's Boolean unchanged.
     */
    override fun isValidCode(pin: String): Single<Boolean> {
        val pinResponse = api.setPin(
            PinRequest(
                sessionToken = preferences.sessionId,
                pin = pin,
                taskToken = preferences.accessToken
            )
        )
        return pinResponse.doOnSuccess {
            // Stored even when the server answers false.
            preferences.pinCode = pin
        }.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
    }

    /**
     * Loads user info, stores the company and its registration step (none = 5, finished) and
     * returns that step.
     */
    override val attemptCount: Single<Int> get() = api.saveSession().doOnSuccess {
        // Each read of attemptCount builds a new request. A missing company keeps the company
        // stored before.
        it.companyInfo?.let { company -> preferences.companyInfo = companyRequestMapper.map(company) }
        preferences.step = it.companyRegistrationStep ?: 5
    }.onErrorResumeNext { Single.error(exceptionMapper.map(it)) }
        .map { preferences.step }

    fun companyName(): String {
        // Uses the company name, then the profile name, then an empty string.
        return preferences.companyInfo?.name ?: preferences.userProfile?.name ?: ""
    }

    // Falls back to "0" when the company has no code
    fun companyCode(): String {
        val code = preferences.companyInfo?.companyAmoId
        // An empty code also gives "0".
        return if (code.isNullOrEmpty()) "0" else code
    }
}
