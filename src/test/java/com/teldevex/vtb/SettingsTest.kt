/*
 * Tests the "more" tab and the settings behind it by driving the real screens through AppRule.
 * openSettings signs in with a tax task, opens the tab and waits for its five menu rows. row,
 * click and dialog find a row by its text, click after a 400 ms wait that clears the click
 * throttles, and wait for a resumed dialog among the tab's child fragments. The tests cover the
 * links and documents, promo code routing before and after onboarding, a confirmed and a declined
 * logout, a PIN change followed by fingerprint sign-in on the next start, and the dark theme kept
 * across a restart.
 */
package com.teldevex.vtb

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import alsalix.SettingsThemingFragment
import app.auth.pincode.PinEnterOnStartFragment
import app.offer.LogoutDialogTexts
import app.offer.OfferWebViewFragment
import app.offer.RightsOfferFragment
import app.pincode.PinCodeConfirmFragment
import app.pincode.PinCodeCreateFragment
import app.promo.OnboardingSettingsFragment
import app.promo.PromoCodeFragment
import app.terminator.TerminatorFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import settings.SettingsMainFragment
import stubs.backend.BackendServer.TaskSpec
import testing.AppRule

/**
 * The "more" tab and the settings behind it (J39–J41), from the PIN screen on, against the
 * stand-in backend. The users have a tax task, so the shell opens on the tasks tab.
 */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    @get:Rule
    val app = AppRule()

    /**
     * One phone for every test in the file; openSettings adds the tax task for it.
     */
    private val phone = "+79160000003"

    /**
     * The fragment shown in the shell's container; the tests' dialogs are looked up in its child
     * fragment manager.
     */
    private fun AppCompatActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /**
     * Lists the texts of visible TextViews depth first, in layout order; an invisible group hides
     * all its children. Unlike ProgramStart's version it keeps blank texts, so the lists compared
     * below must match exactly.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in and opens the "more" tab; returns the shell. */
    private fun openSettings(): AppCompatActivity {
        app.backend.addTask(phone, TaskSpec.of("tax", "УСН за 4 квартал"))
        val main = app.openSignedIn(phone)
        main.findViewById<View>(R.id.moreButton).performClick()
        app.idleUntil { (main.tab() as? SettingsMainFragment)?.isResumed == true }
        // Five rows is the whole menu, the list asserted in the first test; row() only sees
        // laid-out children, so it waits for all of them.
        app.idleUntil { main.findViewById<RecyclerView>(R.id.settingsRecycleView).childCount == 5 }
        return main
    }

    /** The menu row that shows [title]. */
    private fun row(main: AppCompatActivity, title: String): View {
        val list = main.findViewById<RecyclerView>(R.id.settingsRecycleView)
        // first() throws if no row shows the title, which fails the test.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    /** Clicks [view] once the menu's and the links' 300 ms click throttles have passed. */
    private fun click(view: View) {
        // 400 ms, past the 300 ms throttle, so a click that comes right after the last one is not
        // dropped.
        app.waitMillis(400)
        view.performClick()
    }

    private inline fun <reified T : DialogFragment> dialog(main: AppCompatActivity): T {
        // Waits until a resumed T is among the tab's child fragments, then returns the first T;
        // the tab must exist, or !! fails.
        app.idleUntil { main.tab()!!.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return main.tab()!!.childFragmentManager.fragments.first { it is T } as T
    }

    /** Opens the login settings from the menu, in their own activity. */
    private fun openLoginSettings(main: AppCompatActivity): AppCompatActivity {
        click(row(main, "Настройки входа"))
        // The row starts a new activity; the wait covers its first fragment being resumed.
        val login = app.startNext(main)
        app.idleUntil { app.current(login)?.isResumed == true }
        return login
    }

    @Test
    fun theMoreTabRoutesItsRowsLinksAndDocumentsAndLogsOut() {
        val main = openSettings()
        val root = main.tab()!!.requireView()
        // The menu's texts in order; because texts() keeps every visible text, no other text may
        // be in the list.
        assertEquals(listOf("Настройки входа", "Лицевой счёт", "Счета", "Промокод", "Выйти"), texts(main.findViewById(R.id.settingsRecycleView)))
        assertEquals("Версия ${BuildConfig.VERSION_NAME}", main.findViewById<TextView>(R.id.versionText).text.toString())

        val links = mapOf(R.id.telegramLink to "https://telegram.example/channel", R.id.vkLink to "https://vk.example/channel",
            R.id.okLink to "https://ok.example/group/channel")
        // Each social link must fire ACTION_VIEW for its URL; nextStartedActivity also takes the
        // intent off the queue, so the next peek waits for the next link.
        links.forEach { (id, url) ->
            click(root.findViewById(id))
            app.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.dataString)
        }
        // The two documents open in an in-app web view dialog instead; its back button must close
        // it before the next link is clicked.
        mapOf(R.id.personalDataOfferLink to "https://docs.example/personal_agreement",
            R.id.personalPolicyLink to "https://docs.example/personal_policy").forEach { (id, url) ->
            click(root.findViewById(id))
            val page = dialog<OfferWebViewFragment>(main)
            assertEquals(url, shadowOf(page.requireView().findViewById<WebView>(R.id.offerWebView)).lastLoadedUrl)
            page.requireView().findViewById<View>(R.id.backButton).performClick()
            // Either flag will do: the fragment is being removed or is already gone.
            app.idleUntil { page.isRemoving || !page.isAdded }
        }
        click(root.findViewById(R.id.rightsOfferLink))
        dialog<RightsOfferFragment>(main)

        // The promo code row asks the server whether onboarding is done (it is) before the sheet.
        click(row(main, "Промокод"))
        dialog<PromoCodeFragment>(main)

        // Logging out asks first, then ends the session on the server and opens registration.
        val session = app.storage().sessionId
        click(row(main, "Выйти"))
        val logout = dialog<LogoutDialogTexts>(main)
        assertEquals("Выйти из приложения?", logout.dialog!!.findViewById<TextView>(R.id.dialogTitle).text.toString())
        // The left button confirms; the right one, which declines, is tried in
        // aDeclinedLogoutKeepsTheSession.
        logout.dialog!!.findViewById<View>(R.id.dialogLeftButton).performClick()
        app.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AUTHORIZATION, next.component?.className)
        // The default true makes the check fail if the extra is missing.
        assertFalse(next.getBooleanExtra("IS_FIRST_START", true))
        assertEquals("", app.storage().sessionId)
        // A token request with the old session id and PIN must no longer succeed; a missing
        // "success" field counts as false.
        assertFalse(app.post("token/get", """{"deviceId":"$session","pin":"2580"}""", allowError = true).get("success")?.asBoolean ?: false)
    }

    @Test
    fun beforeOnboardingIsDoneThePromoCodeRowOffersToAddTheCompany() {
        val main = openSettings()
        // Set after the tab has opened, so only the promo row's check sees it; the test expects
        // step 2 to count as onboarding not done.
        app.backend.setRegistrationStep(phone, 2)
        click(row(main, "Промокод"))
        dialog<OnboardingSettingsFragment>(main)
    }

    @Test
    fun aDeclinedLogoutKeepsTheSession() {
        val main = openSettings()
        click(row(main, "Выйти"))
        val logout = dialog<LogoutDialogTexts>(main)
        logout.dialog!!.findViewById<View>(R.id.dialogRightButton).performClick()
        // A decline has nothing to wait for, so a fixed wait gives a logout the time to show if
        // one happened.
        app.waitMillis(500)
        assertTrue(app.storage().sessionId.isNotEmpty())
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)
    }

    @Test
    fun loginSettingsChangeThePinAndTheFingerprintSwitchIsHonouredOnTheNextOpen() {
        val main = openSettings()
        val login = openLoginSettings(main)
        // The row replaces the shell with the login settings.
        assertTrue(main.isDestroyed)
        assertEquals(listOf("Настройки входа", "Тема оформления", "Сменить PIN-код", "Вход по отпечатку пальца"),
            texts(app.current(login)!!.requireView()))
        // The switch writes to storage at once, so it is checked without waiting.
        login.findViewById<View>(R.id.settingsFingerprintSwitch).performClick()
        assertTrue(app.storage().fingerprintEnabled)

        login.findViewById<View>(R.id.settingsChangePin).performClick()
        app.idleUntil { (app.current(login) as? PinCodeCreateFragment)?.isResumed == true }
        // The same PIN is typed on the create screen and again on the confirm screen.
        app.typePin(login, "1470")
        app.idleUntil { (app.current(login) as? PinCodeConfirmFragment)?.isResumed == true }
        app.typePin(login, "1470")
        app.idleUntil { (app.current(login) as? TerminatorFragment)?.isResumed == true }
        assertTrue("PIN-код изменён" in texts(app.current(login)!!.requireView()))
        assertEquals("1470", app.storage().pinCode)
        // The result page closes itself and the shell opens again.
        app.waitMillis(2500)
        // No click here: the result screen's own close is what started the shell.
        val shell = app.startNext(login)
        assertTrue(shell.javaClass.name == MAIN_ACTIVITY && login.isDestroyed)

        // The user leaves the app and opens it again: the PIN screen offers the fingerprint, which
        // signs in with the new PIN.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(shell); callActivityOnStop(shell) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadow must report that biometrics can authenticate before launch, so the PIN screen
        // shows the prompt.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val start = app.launch().get()
        app.idleUntil { app.current(start) is PinEnterOnStartFragment && ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The prompt's success must sign in without a typed PIN, so the shell is the next
        // activity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.idleUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(MAIN_ACTIVITY, shadowOf(start).nextStartedActivity.component?.className)
    }

    @Test
    fun theThemeSwitchesExcludeEachOtherAndTheModeIsAppliedNowAndAtTheNextStart() {
        val login = openLoginSettings(openSettings())
        // The theme row opens SettingsThemingFragment in the same activity.
        login.findViewById<View>(R.id.alsaLix).performClick()
        app.idleUntil { (app.current(login) as? SettingsThemingFragment)?.isResumed == true }
        // Pairs are (dark, follow system); at first only follow-system is on.
        assertEquals(false to true, switches(login))

        login.findViewById<View>(R.id.settingsDarkModeSwitch).performClick()
        // Turning dark on turns follow-system off: the two switches exclude each other.
        assertEquals(true to false, switches(login))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.storage().darkMode)
        // Applied now: the screen is recreated in the dark theme, with the choice shown.
        app.waitMillis(500)
        // Recreation makes a new activity, so it is found as the resumed one that is not login and
        // shows the theme screen again.
        app.idleUntil { resumed() !== login && (resumed()?.let { app.current(it) } as? SettingsThemingFragment)?.isResumed == true }
        val recreated = resumed()!!
        // The night bits of uiMode show that the dark configuration was applied.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(true to false, switches(recreated))
        // Dark and readable: the label stands out from the screen's dark background.
        assertReadableOnDark(recreated.findViewById(R.id.settingsDarkModeSwitch), app.current(recreated)!!.requireView())

        // A new process: no activity is left, the mode starts out light, the App starts again and
        // the launcher opens in the stored mode.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(recreated); callActivityOnStop(recreated); callActivityOnDestroy(recreated) }
        // Reset to light so the assertion below proves that the App restored the stored mode on
        // its own.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        app.startAppAgain()
        val start = app.launch().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, start.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        app.idleUntil { (app.current(start) as? PinEnterOnStartFragment)?.isResumed == true }
        assertReadableOnDark(start.findViewById(R.id.enterPinCodeHeader), app.current(start)!!.requireView())
    }

    /** Asserts that [screen]'s background is dark and that [label]'s text contrasts with it. */
    private fun assertReadableOnDark(label: TextView, screen: View) {
        // The screen's background must be a plain ColorDrawable, or the cast fails.
        val background = (screen.background as ColorDrawable).color
        // Luminance runs from 0 for black to 1 for white; below 0.2 counts as dark.
        assertTrue(ColorUtils.calculateLuminance(background) < 0.2)
        // Contrast ratios run from 1 for the same colour to 21 for white on black; at least 4.5 is
        // required.
        assertTrue(ColorUtils.calculateContrast(label.currentTextColor, background) >= 4.5)
    }

    /** Whether the dark and the follow-system switches of the theme screen are on. */
    private fun switches(activity: AppCompatActivity) =
        activity.findViewById<SwitchMaterial>(R.id.settingsDarkModeSwitch).isChecked to
            activity.findViewById<SwitchMaterial>(R.id.settingsDarkAutoSwitch).isChecked

    /** The activity in the foreground. */
    private fun resumed(): AppCompatActivity? =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull() as AppCompatActivity?

    private companion object {
        // Class names as strings, compared with the components of the started intents.
        const val AUTHORIZATION = "com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity"
        const val MAIN_ACTIVITY = "com.teldevex.vtb.presentation.main.activity.view.MainActivity"
    }
}
