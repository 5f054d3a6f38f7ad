package com.teldevex.vtb

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.promo.PromoCodeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer
import testing.AppRule
import testing.clickText
import testing.hasText
import testing.shownTexts
import testing.tap

/**
 * J38: a promo code from the settings, once the company's onboarding is done (SettingsTest sees
 * the "finish onboarding first" sheet before).
 */
@RunWith(AndroidJUnit4::class)
class PromoCodeTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000018"

    @Test
    fun refusedCodesLeaveTheSheetOpenAndAnAcceptedOneClosesIt() {
        // A company is set so that the settings open the promo sheet and not the "finish
        // onboarding first" sheet.
        app.backend.setCompany(phone, "771234567890", "ИП Иванов", "ie", "01.02.2020")
        // One code the backend accepts and one it answers false for; any other code is unknown.
        app.backend.promoCodes().addPromoCode("START1")
        app.backend.promoCodes().declinePromoCode("SUMMER1")
        val main = openPromoCodes()
        app.idleUntil { sheet(main)?.isResumed == true }
        val view = sheet(main)!!.requireView()
        val field = view.findViewById<EditText>(R.id.inputCodeField)
        val submit = view.findViewById<View>(R.id.codeSubmitButton)

        // Submit is enabled only above 5 characters.
        field.setText("WRONG")
        assertFalse(submit.isEnabled)

        // A code that the server answers false for: the button stops loading and shows its title.
        field.setText("summer1")
        submit.tap()
        val title = main.getString(R.string.settings_promo_code_submit)
        // Waits until the loader is hidden and the title is back before the next step.
        app.idleUntil { !submit.findViewById<View>(R.id.loader).isShown && submit.hasText(title) }

        // Each next tap is taken after the last tap's debounce.
        app.waitMillis(400)
        field.setText("WRONG1")
        submit.tap()
        // An unknown code shows the error on the field, not on the button.
        app.idleUntil { field.error?.toString() == "Промокод не найден" }

        // The edit clears the error.
        app.waitMillis(400)
        field.setText("start1")
        assertNull(field.error)
        submit.tap()
        // Only an accepted code closes the sheet.
        app.idleUntil { sheet(main) == null }
        assertTrue(app.backend.promoCodes().applied("771234567890", "START1"))
        assertTrue(main.findViewById<View>(R.id.promoCodeNotification).isShown)
    }

    /** The user opens the "more" tab and taps its promo code row. */
    private fun openPromoCodes(): AppCompatActivity {
        app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "Налог УСН"))
        val main = app.openSignedIn(phone)
        main.findViewById<View>(R.id.moreButton).performClick()
        val title = main.getString(R.string.settings_promo_code_title)
        app.idleUntil { main.window.decorView.shownTexts().contains(title) }
        main.window.decorView.clickText(title)
        return main
    }

    /** The sheet that the settings screen shows, or null. */
    private fun sheet(main: AppCompatActivity): Fragment? = main.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .firstOrNull { it is PromoCodeFragment }
}
