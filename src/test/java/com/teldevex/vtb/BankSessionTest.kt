/*
 * Drives one renewal of an expired bank session through the UI from start to finish. The backend
 * first gets a company and a connected bank, and that bank's session is then expired. The
 * signed-in shell opens the bank tab, and the test goes from the stale-session row, through the
 * bank menu, into a separate activity that asks for an SMS code. The codes are read straight from
 * the backend, so the test can submit the replaced code first, see it refused, and then submit the
 * current one. Each step waits on a visible state through app.idleUntil instead of sleeping,
 * because fragments and replies settle asynchronously.
 */
package com.teldevex.vtb

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankFragment
import app.bank2.BankMenuFragment
import banks.updatesession.UpdateSessionSmsInputFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import testing.AppRule
import testing.findText
import testing.hasText
import testing.row
import java.time.Duration

/**
 * J21: the bank ended VTB's session; the user renews it from the bank's menu: the bank asks for an
 * SMS code, a new code is requested once the wait is over, the old one is refused, the new one
 * renews the session, and the bank tab shows the account again.
 */
@RunWith(AndroidJUnit4::class)
class BankSessionTest {

    /**
     * The rule supplies everything below: the backend handle, openSignedIn, startNext, idleUntil
     * and returnTo.
     */
    @get:Rule
    val app = AppRule()

    /**
     * The same number registers the company and the bank and signs the user in, which ties the
     * backend records to the shell's user.
     */
    private val phone = "+79160000021"

    @Test
    fun renewExpiredSessionWithSmsCode() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        // The returned id is the key for every later backend call here: expireSession, smsCode and
        // status.
        val bankId = app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", true,
            listOf(AccountSpec("Расчётный счёт", "40702810•••1234", "150.00", emptyList()))))
        // The session is expired before the shell opens, so the bank tab's first load already sees
        // it as stale.
        app.backend.banks.expireSession(bankId)
        val main = app.openSignedIn(phone)
        // Waits until the tasks tab is resumed so that the bank button's click reaches a ready
        // shell.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        // A lambda, not a value, so each call looks the fragment up again by tag; the result is
        // null until the tab has been added.
        val bank = { main.supportFragmentManager.findFragmentByTag("BankFragment") as BankFragment? }
        app.idleUntil { bank()?.view?.hasText("Сессия банка устарела") == true }

        bank()!!.requireView().findText("Сессия банка устарела")!!.row().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankMenuFragment && it.isResumed } }
        // first {} cannot fail here because the previous wait already saw a resumed
        // BankMenuFragment.
        val menu = main.supportFragmentManager.fragments.first { it is BankMenuFragment }.requireView()
        app.idleUntil { menu.hasText("Обновить подключение") }
        menu.findText("Обновить подключение")!!.row().performClick()

        // The menu click starts another activity; startNext returns it, and all lookups from here
        // on use update rather than main.
        val update = app.startNext(main)
        app.idleUntil { (app.current(update) as Fragment?).let { it is UpdateSessionSmsInputFragment && it.isResumed } }
        // The first code is kept before asking for another, so the wait below can tell when the
        // backend has issued a new one.
        val firstCode = app.backend.banks.smsCode(bankId)!!
        val subtitle = update.findViewById<TextView>(R.id.otpCodeStateSubtitle)
        assertEquals("no new code before the wait is over", false, subtitle.isClickable)
        // Advances the main looper's clock by five minutes, so delayed tasks such as the resend
        // wait run without real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        subtitle.performClick()
        app.idleUntil { app.backend.banks.smsCode(bankId) != firstCode }

        typeCode(update, firstCode)
        val layout = update.findViewById<TextInputLayout>(R.id.updateSessionSmsInputLayout)
        // The refusal shows up as an error on the input layout; the bank must still not be
        // connected after it.
        app.idleUntil { layout.error != null }
        assertNotEquals("connected", app.backend.banks.status(bankId))
        typeCode(update, app.backend.banks.smsCode(bankId)!!)

        app.returnTo(main, update)
        // Checked after returnTo, once the update activity has closed.
        assertEquals("connected", app.backend.banks.status(bankId))
        // Both the balance and the renewal message must be on the bank tab, which proves the
        // account list was reloaded.
        app.idleUntil { bank()!!.requireView().let { it.hasText("150.00") && it.hasText("Сессия банка обновлена") } }
    }

    private fun typeCode(update: androidx.appcompat.app.AppCompatActivity, code: String) {
        // Each call overwrites the field, so the second code replaces the refused one instead of
        // being appended to it.
        update.findViewById<EditText>(R.id.updateSessionSmsInputField).setText(code)
        app.idleUntil { update.findViewById<View>(R.id.updateSessionSmsSubmitButton).isShown }
        // 400 ms is longer than the 300 ms window, so the second code's tap is not swallowed after
        // the first one.
        app.waitMillis(400) // the button takes one tap in 300 ms
        update.findViewById<View>(R.id.updateSessionSmsSubmitButton).performClick()
    }
}
