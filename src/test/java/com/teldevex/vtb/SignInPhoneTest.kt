/*
 * Robolectric tests that drive phone sign-in through the real screens: openOtpScreen skips the
 * tutorial, fills in the phone, ticks both agreement boxes and requests the code, which leaves the
 * activity on the SMS-code screen. typeWrongCode watches the code screen's view model for its
 * error state. The tests then read the code the backend sent and check the tokens that AppStorage,
 * taken from Koin, holds after a right code. Every step waits with idleUntil, so it begins only
 * once the previous screen is resumed.
 */
package com.teldevex.vtb

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.phone.InputPhoneNumberFragment
import app.offer.ErrorDialogFragment
import app.otp.InputOtpCodeFragment
import app.pincode.PinCodeCreateFragment
import br.com.sapereaude.maskedEditText.MaskedEditText
import callbacks.AppStorage
import com.chaos.view.PinView
import com.teldevex.vtb.common.presentation.customViews.LoaderButton
import androidx.lifecycle.ViewModelProvider
import app.ui.pin.PinViewUiModel
import com.teldevex.vtb.presentation.auth.inputOtpCode.vm.InputOtpCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import java.time.Duration

/**
 * J4: from a fresh install, skip the tutorial, enter the phone, accept both agreements, request
 * the SMS code and confirm it against the stand-in backend.
 */
@RunWith(AndroidJUnit4::class)
class SignInPhoneTest {

    @get:Rule
    val app = AppRule()

    /**
     * The number the backend sees is "+7" followed by the ten digits typed into the masked field,
     * and lastSmsCode is looked up under this exact string.
     */
    private val phone = "+79001234567"
    /**
     * Null when the container is empty; the as? casts below turn a missing or different screen
     * into false, so idleUntil keeps waiting instead of failing.
     */
    private fun FragmentActivity.current() = supportFragmentManager.findFragmentById(R.id.activityRoot)

    /** Launches the app and brings it to the SMS-code screen for [phone]. */
    private fun openOtpScreen(): FragmentActivity {
        val activity = app.launch().get()
        app.idleUntil { (activity.current() as? tutorial.view.TutorialFragment)?.isResumed == true }
        activity.findViewById<View>(R.id.tutorialDeclineButton).performClick()
        app.idleUntil { (activity.current() as? InputPhoneNumberFragment)?.isResumed == true }
        // The device is registered when the phone screen opens.
        app.idleUntil { storage().deviceId.isNotBlank() }

        activity.findViewById<MaskedEditText>(R.id.inputPhoneMaskedField).setText("9001234567")
        val button = activity.findViewById<LoaderButton>(R.id.requestCodeButton)
        activity.findViewById<CheckBox>(R.id.userAgreementCheckBox).isChecked = true
        // Runs the queued main-thread work so the checkbox's effect on the button is applied
        // before its visibility is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the code button waits for both agreements", View.GONE, button.visibility)
        activity.findViewById<CheckBox>(R.id.personalAgreementCheckBox).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        app.idleUntil { (activity.current() as? InputOtpCodeFragment)?.isResumed == true }
        return activity
    }

    /**
     * Looked up at each call rather than once, so it reads whatever instance is registered when
     * the check runs.
     */
    private fun storage() = GlobalContext.get().get<AppStorage>()

    /**
     * Returns a code that differs from the last one sent: "0000", or "1111" when "0000" was the
     * last code; if no code was sent, null differs from "0000", so "0000" is used.
     */
    private fun wrongCode() = if (app.backend.lastSmsCode(phone) == "0000") "1111" else "0000"

    /** Types a wrong code and waits for the code field's "wrong" state (error colour, shake). */
    private fun typeWrongCode(activity: FragmentActivity) {
        // Throws ClassCastException if the code screen is not the current fragment, so callers
        // must already be on it.
        val fragment = activity.current() as InputOtpCodeFragment
        val states = mutableListOf<PinViewUiModel>()
        val subscription = ViewModelProvider(fragment)[InputOtpCodeViewModel::class.java].pinViewUiState.subscribe { states += it }
        // Drops anything delivered while subscribing, so only states produced after the wrong code
        // is typed can satisfy the wait.
        states.clear()
        activity.findViewById<PinView>(R.id.otpCodeInputField).setText(wrongCode())
        app.idleUntil { states.any { it.startShakeAnim && it.underlineColor == activity.getColor(R.color.colorError) } }
        // Without disposing, the subscription would keep filling this list after the helper
        // returns.
        subscription.dispose()
    }

    @Test
    fun phoneAndSmsCodeSignIn() {
        val activity = openOtpScreen()
        val field = activity.findViewById<PinView>(R.id.otpCodeInputField)

        typeWrongCode(activity)
        assertTrue(activity.current() is InputOtpCodeFragment)
        // An empty token means no sign-in was stored after the wrong code.
        assertEquals("", storage().accessToken)

        field.setText(app.backend.lastSmsCode(phone))
        app.idleUntil { storage().accessToken.isNotEmpty() && storage().refreshToken.isNotEmpty() && storage().userProfile != null }
        app.idleUntil { activity.current() is PinCodeCreateFragment }
    }

    @Test
    fun moreThanThreeWrongCodesShowError34AndResendWaitsForTheTimer() {
        val activity = openOtpScreen()
        val field = activity.findViewById<PinView>(R.id.otpCodeInputField)
        val resend = activity.findViewById<TextView>(R.id.otpCodeStateSubtitle)

        // Four attempts, one more than three; each waits for its own error state before the next
        // code is typed.
        repeat(4) { typeWrongCode(activity) }
        app.idleUntil { activity.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.name) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(ErrorDialogFragment::class.java.name)!!
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.errorDialogTitle).text.contains("Превышено"))

        assertFalse("no resend before the timer", resend.isClickable)
        // Advances the main looper's clock by thirty seconds, which runs the resend timer without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(resend.isClickable)
        resend.performClick()
        // After resending, the subtitle counts down again from thirty and is not clickable.
        app.idleUntil { !resend.isClickable && resend.text.contains("30") }
        // A new code (and session) resets the attempts: the new code signs in.
        val newCode = app.backend.lastSmsCode(phone)
        assertTrue(newCode != null)
        field.setText(newCode)
        app.idleUntil { storage().accessToken.isNotEmpty() }
        // The PIN screen opens before the test ends, so the navigation is not left for the next test.
        app.idleUntil { activity.current() is PinCodeCreateFragment }
    }
}
