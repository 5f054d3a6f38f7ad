/*
 * Drives the PIN screens end to end under Robolectric through AppRule. Each test signs in over the
 * backend, launches the activity, types digits and waits with idleUntil until a fragment, a
 * started activity or a backend value appears, then checks AppStorage and the backend. Order
 * matters: signIn runs before launch where the start screen depends on a stored PIN, and the
 * registration step is set before the screen that reads it. The last two tests skip the UI and
 * exercise the network layer: token refresh through AuthApi and the locking in
 * TokenRefreshInterceptor.
 */
package com.teldevex.vtb

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.pincode.PinEnterOnStartFragment
import app.dialog.ForgotPinDialog
import app.auth.AuthApi
import app.facade.AppFacade
import app.network.ApiEnvironment
import app.network.EnvironmentFactory
import app.pincode.PinCodeConfirmFragment
import app.pincode.PinCodeCreateFragment
import callbacks.AppStorage
import com.google.gson.JsonObject
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import pincode.PinCodeInputFragment
import testing.AppRule
import ui.navigation.Router
import java.util.concurrent.TimeUnit

/**
 * The PIN screens against the stand-in backend: create and confirm a PIN after sign-in (J5), the
 * PIN on app open (J6) with the push token handed to the server, and the PIN that confirms an
 * operation (J7). The session is set up over the backend's HTTP API, as the phone and SMS screens
 * leave it.
 */
@RunWith(AndroidJUnit4::class)
class PinTest {

    /**
     * JUnit makes a new PinTest instance per test, so each test gets its own rule with its own
     * app, backend and storage.
     */
    @get:Rule
    val app = AppRule()

    /**
     * The same number is used to sign in, to set the registration step and to check userInfo after
     * a refresh.
     */
    private val phone = "+79161234567"

    @Test
    fun newPinIsSetOnTheServerAndOpensTheMainScreen() {
        val activity = app.launch().get()
        // withPin = null leaves no PIN stored, so the create flow can run once the root is
        // replaced by hand below.
        signIn(withPin = null)
        // Step 4 and above: onboarding is done.
        app.backend.setRegistrationStep(phone, 4)
        GlobalContext.get().get<Router>().replaceRoot(GlobalContext.get().get<AppFacade>().pinCodeScreens().createPinCodeScreen())
        app.idleUntil { current(activity) is PinCodeCreateFragment }

        // The confirm screen only accepts the same digits that were typed on the create screen.
        type(activity, "1357")
        app.idleUntil { current(activity) is PinCodeConfirmFragment }
        type(activity, "1357")

        // peekNextStartedActivity leaves the intent in place; nextStartedActivity on the next line
        // takes it, so each intent is read once.
        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
        // token/get with the session id and the new PIN succeeds only if the server has stored
        // that PIN.
        assertTrue(tokenGet(storage().sessionId, "1357").get("success").asBoolean)
        assertEquals("1357", storage().pinCode)
    }

    @Test
    fun mismatchingConfirmationIsRefusedAndSetsNoPin() {
        val activity = app.launch().get()
        signIn(withPin = null)
        GlobalContext.get().get<Router>().replaceRoot(GlobalContext.get().get<AppFacade>().pinCodeScreens().createPinCodeScreen())
        app.idleUntil { current(activity) is PinCodeCreateFragment }

        type(activity, "1357")
        app.idleUntil { current(activity) is PinCodeConfirmFragment }
        type(activity, "2468")
        // A fixed wait is used here because the test checks that nothing happens, which idleUntil
        // cannot wait for.
        waitMillis(1000)

        assertTrue(current(activity) is PinCodeConfirmFragment)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("", storage().pinCode)
    }

    @Test
    fun aWrongPinKeepsTheSessionAndTheRightOneSignsInAndHandsThePushTokenOver() {
        // This PIN is what the start screen must accept after the restart below.
        signIn(withPin = "2580")
        app.backend.setRegistrationStep(phone, 4)
        // The push library has registered the device and told the app its token.
        app.idleUntil { storage().fcmToken.isNotEmpty() }
        // The token is captured before the restart so the value the backend later receives can be
        // compared with it.
        val token = storage().fcmToken
        // A later launch: the app starts anew on the same store; the library, its token unchanged, tells it nothing.
        app.startAppAgain()
        val activity = app.launch().get()
        app.idleUntil { current(activity) is PinEnterOnStartFragment }

        // A wrong PIN must leave the user on the start screen with no activity launched.
        type(activity, "1111")
        waitMillis(1000)
        assertTrue(current(activity) is PinEnterOnStartFragment)
        assertNull(shadowOf(activity).peekNextStartedActivity())

        type(activity, "2580")
        // startNext returns the activity that the correct PIN starts.
        val shell = app.startNext(activity)
        assertEquals(MAIN_ACTIVITY, shell.javaClass.name)
        // The shell's start tab shows once the tasks have loaded with the session's tokens.
        app.idleUntil { shell.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)?.isResumed == true }
        // The backend gets the token only after the shell has loaded, so the test waits for it
        // rather than checking at once.
        app.idleUntil { app.backend.pushToken(storage().deviceId) != null }
        assertEquals(token, app.backend.pushToken(storage().deviceId))
    }

    @Test
    fun fingerprintSignsInWithTheStoredPinWhenEnabled() {
        signIn(withPin = "2580")
        storage().fingerprintEnabled = true
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The biometric shadow is told authentication is possible, so the start screen can open a
        // prompt.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = app.launch().get()
        app.idleUntil { current(activity) is PinEnterOnStartFragment && ShadowBiometricPrompt.getCurrentPrompt() != null }

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // No registration step is set in this test, unlike the tests that expect the main screen.
        assertEquals(ONBOARDING_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun forgotPinLogsOutToRegistration() {
        signIn(withPin = "2580")
        val activity = app.launch().get()
        // The test waits for the resumed state so that the click on the forgot button reaches a
        // live fragment.
        app.idleUntil { (current(activity) as? PinEnterOnStartFragment)?.isResumed == true }

        activity.findViewById<View>(R.id.keyButtonForgotCode).performClick()
        val fragment = current(activity)!!
        // The dialog is a child of the PIN fragment, so it is looked up in that fragment's child
        // manager.
        app.idleUntil { fragment.childFragmentManager.fragments.any { it is ForgotPinDialog } }
        val dialog = fragment.childFragmentManager.fragments.first { it is ForgotPinDialog } as ForgotPinDialog
        dialog.binding.forgotPinAcceptButton.performClick()

        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(activity.javaClass.name, next.component?.className)
        assertFalse(next.getBooleanExtra("IS_FIRST_START", true))
        assertEquals("", storage().pinCode)
        // dialogSession still holds the session the app has dropped; the server must refuse it,
        // and a missing success field counts as false.
        assertFalse(tokenGet(dialogSession, "2580").get("success")?.asBoolean ?: false)
    }

    @Test
    fun fifthWrongPinForAnOperationLogsOut() {
        signIn(withPin = "2580")
        val activity = app.launch().get()
        app.idleUntil { current(activity) is PinEnterOnStartFragment }
        // commitNow swaps in the operation PIN screen at once, so the typing below reaches it.
        activity.supportFragmentManager.beginTransaction().replace(R.id.activityRoot, PinCodeInputFragment()).commitNow()

        // Four wrong attempts, each followed by a 1 s wait, must not log out yet; only the fifth
        // does.
        repeat(4) {
            type(activity, "0000")
            waitMillis(1000)
        }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        type(activity, "0000")

        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(activity.javaClass.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", storage().sessionId)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndABadRefreshTokenLeadsToTheStart() {
        // A 1 ms lifetime makes the signed-in token expire at once; the lifetime is raised again
        // so the refreshed token stays valid.
        app.backend.setAccessTokenLifetimeMillis(1)
        signIn(withPin = null)
        app.backend.setAccessTokenLifetimeMillis(300_000)
        val activity = app.launch().get()
        val expired = storage().accessToken
        val api = (GlobalContext.get().get<EnvironmentFactory>().getEnvironment() as ApiEnvironment).createService(AuthApi::class.java)

        // saveSession can only succeed after a refresh, which also replaces the stored access
        // token.
        assertEquals(phone, api.saveSession().blockingGet().userInfo.phoneNumber)
        assertNotEquals(expired, storage().accessToken)

        // The expired token goes back with a refresh token the backend won't accept, so the
        // refresh fails.
        storage().accessToken = expired
        storage().refreshToken = "revoked"
        // awaitTerminalEvent only checks that the call ends within 10 s; the test then expects a
        // return to the start activity.
        assertTrue(api.saveSession().test().awaitTerminalEvent(10, TimeUnit.SECONDS))
        app.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(activity.javaClass.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun a401ThatWaitedForAnotherThreadsRefreshIsRetriedWithTheNewToken() {
        signIn(withPin = null)
        app.launch()
        val env = GlobalContext.get().get<EnvironmentFactory>().getEnvironment() as ApiEnvironment
        val expired = storage().accessToken
        val answer = Response.Builder().code(401).message("Unauthorized").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url(env.baseUrl + "v2/user/info").header("Authorization", expired).build()).build()
        // TokenRefreshInterceptor is an inner class of the environment and is called here as an
        // OkHttp authenticator with a hand-built 401.
        val authenticator = env.TokenRefreshInterceptor()
        var waited: Request? = null
        val other = Thread { waited = authenticator.authenticate(null, answer) }
        // Holding the authenticator's monitor keeps the other thread waiting, with state BLOCKED,
        // if authenticate synchronizes on it; this thread can still enter because monitors are
        // reentrant, so it refreshes first.
        synchronized(authenticator) {
            other.start()
            app.idleUntil { other.state == Thread.State.BLOCKED }
            assertNotNull(authenticator.authenticate(null, answer))
        }
        // After release, the waiting thread must build its retry with the token this thread
        // stored, not refresh again with the old one.
        other.join(10_000)
        assertNotEquals(expired, storage().accessToken)
        assertEquals(storage().accessToken, waited?.header("Authorization"))
    }

    /** The session id a logout test signed in with, to ask the backend after the app forgot it. */
    private var dialogSession = ""

    private fun signIn(withPin: String?) {
        dialogSession = app.signIn(phone, withPin)
    }

    /**
     * The session id goes in the deviceId field; allowError = true lets the tests assert on
     * refusals as well as successes.
     */
    private fun tokenGet(sessionId: String, pin: String): JsonObject =
        app.post("token/get", """{"deviceId":"$sessionId","pin":"$pin"}""", allowError = true)

    private fun storage(): AppStorage = app.storage()

    private fun current(activity: AppCompatActivity): Fragment? = app.current(activity)

    private fun type(activity: AppCompatActivity, pin: String) = app.typePin(activity, pin)

    private fun waitMillis(millis: Long) = app.waitMillis(millis)

    /**
     * The expected screens are compared by fully qualified class name against started intents.
     */
    private companion object {
        const val MAIN_ACTIVITY = "com.teldevex.vtb.presentation.main.activity.view.MainActivity"
        const val ONBOARDING_ACTIVITY = "com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity"
    }
}
