/*
 * Covers the requisites screens of a bank account, each reached by openRequisites: sign in, open
 * the bank tab, tap the account's row, pick "Реквизиты" in its menu and take the activity that
 * starts. Each test seeds the backend with one account and the requisites its bank returns: none,
 * full, or without a BIK. The tests then move between fragments with awaitScreen, which waits
 * until the activity's current fragment is a resumed fragment of the asked type. pickBank and
 * editFromMenu are the shared steps for choosing a bank in the search sheet and for reaching the
 * edit form from the toolbar menu.
 */
package com.teldevex.vtb

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankFragment
import app.bank2.BankMenuFragment
import app.requisites.alert.CredentialsAlertFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import requisites.ui.RequisitesMenuSheet
import requisites.ui.RequisitesSendFragment
import requisites2.RequisitesEditFragment
import requisites2.RequisitesPickerFragment
import stubs.backend.BackendServer.BankAccountSpec
import stubs.backend.BackendServer.Requisites
import testing.AppRule
import testing.findText
import testing.hasText
import testing.row
import testing.tap
import testing.texts

/**
 * J24: an account's requisites from the bank's menu, in RequisitesActivity: created from the
 * no-requisites alert with the bank found by its BIK, shared as text, and edited from the menu.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h800dp")
class RequisitesTest {

    @get:Rule
    val app = AppRule()

    /**
     * One phone for all three tests; each test adds its own account number to it.
     */
    private val phone = "+79160000024"

    @Test
    fun requisitesAreCreatedFromTheAlertAndShared() {
        // No requisites are given for this account, so the test expects the no-requisites alert on
        // opening.
        app.backend.addBankAccount(phone, BankAccountSpec("vtb", "ВТБ", "Расчётный счёт", "40702810900000001234", null))
        val requisites = openRequisites("40702810900000001234")
        app.idleUntil { requisites.supportFragmentManager.fragments.any { it is CredentialsAlertFragment && it.isResumed } }
        // The alert's submit button leads to the requisites form.
        requisites.supportFragmentManager.fragments.first { it is CredentialsAlertFragment }.requireView()
            .findViewById<View>(R.id.credAlertSubmitButton).performClick()

        val form = awaitScreen<RequisitesEditFragment>(requisites)
        // The bank is chosen by search: "Рассвет" must find a row reading "БАНК РАССВЕТ".
        pickBank(form, "Рассвет", "БАНК РАССВЕТ")
        form.requireView().findViewById<View>(R.id.requisitesEditSubmitButton).performClick()

        val shown = awaitScreen<RequisitesSendFragment>(requisites).requireView()
        // The send screen fills after it opens, so the BIK is waited for; the other fields are
        // then checked in one assertion whose message lists all the texts on failure.
        app.idleUntil { shown.hasText("044525901") }
        assertTrue(shown.texts().toString(), shown.hasText("ООО Ромашка") && shown.hasText("40702810900000001234")
            && shown.hasText("30101810100000000901"))

        shown.findViewById<View>(R.id.shareRequisitesButton).performClick()
        // Sharing starts a chooser; the text itself is in the send intent carried in the chooser's
        // EXTRA_INTENT.
        app.idleUntil { shadowOf(requisites).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(requisites).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Each field is a label, a space and the value, ended by a newline, as in "БИК
        // 044525901\n".
        assertTrue(text, text.contains("БИК 044525901\n") && text.contains("Получатель ООО Ромашка\n"))
    }

    /** A bank of the v3 API: its requisites are shown, and the menu's edit saves them with another bank. */
    @Test
    fun requisitesAreEditedFromTheMenu() {
        // These requisites carry a BIK, and the screen is expected to show "СЕВЕРНЫЙ БАНК", a name
        // that is in none of these arguments.
        app.backend.addBankAccount(phone, BankAccountSpec("tinkoff", "Тинькофф", "Расчётный счёт", "40702810900000005555",
            Requisites("ООО Ромашка", "7701234560", null, "044030902", "30101810200000000902")))
        val requisites = openRequisites("40702810900000005555")
        val shown = awaitScreen<RequisitesSendFragment>(requisites).requireView()
        app.idleUntil { shown.hasText("СЕВЕРНЫЙ БАНК") }

        val form = editFromMenu(requisites, shown)
        // Waits for the form to load the current bank into the field before pickBank replaces it.
        app.idleUntil { form.requireView().findViewById<EditText>(R.id.nordaRoText)?.text.toString() == "ПАО \"СЕВЕРНЫЙ БАНК\"" }
        pickBank(form, "Пример", "БАНК ПРИМЕР")
        form.requireView().findViewById<View>(R.id.requisitesEditSubmitButton).performClick()

        val saved = awaitScreen<RequisitesSendFragment>(requisites).requireView()
        app.idleUntil { saved.hasText("046577903") }
        // The saved screen must show the new bank and nothing of the old one.
        assertTrue(saved.texts().toString(), saved.hasText("ООО \"БАНК ПРИМЕР\"") && !saved.hasText("СЕВЕРНЫЙ"))
    }

    /**
     * Requisites that the bank gave without a BIK show the bank's name; saved again without a bank
     * picked from the search, the form asks for a bank and stays open.
     */
    @Test
    fun requisitesWithoutABikAskForABankWhenSaved() {
        // No BIK and no correspondent account, so the screen is expected to show the bank's name
        // given in the BankAccountSpec.
        app.backend.addBankAccount(phone, BankAccountSpec("tinkoff", "Тинькофф", "Расчётный счёт", "40702810900000006666",
            Requisites("ООО Ромашка", "7701234560", null, null, null)))
        val requisites = openRequisites("40702810900000006666")
        val shown = awaitScreen<RequisitesSendFragment>(requisites).requireView()
        app.idleUntil { shown.hasText("Тинькофф") }

        val form = editFromMenu(requisites, shown)
        app.idleUntil { form.requireView().findViewById<EditText>(R.id.nordaRoText)?.text.toString() == "Тинькофф" }
        // The field still holds only the bank's name, not a bank picked from the search, so the
        // save is expected to be refused with the bank error.
        form.requireView().findViewById<View>(R.id.requisitesEditSubmitButton).tap()

        val error = form.getString(R.string.requisites_edit_bank_error)
        app.idleUntil { form.requireView().hasText(error) }
        // The form is still the current fragment and resumed: the refused save did not leave the
        // screen.
        assertTrue(app.current(requisites) === form && form.isResumed)
    }

    /** The bank tab, the menu of the account's card, its requisites: RequisitesActivity. */
    private fun openRequisites(account: String): AppCompatActivity {
        // Gives the shared phone a company before signing in.
        app.backend.setCompany(phone, "7701234560", "ООО Ромашка")
        val main = app.openSignedIn(phone)
        // The shell must have shown its tasks tab before the bank button is clicked.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        // A lambda so the fragment is looked up again on each poll.
        val tab = { main.supportFragmentManager.findFragmentByTag("BankFragment") as? BankFragment }
        app.idleUntil { tab()?.isResumed == true && tab()!!.requireView().hasText(account) }
        // The account number's text is found in the tab and its row is clicked, which opens the
        // bank menu.
        tab()!!.requireView().findText(account)!!.row().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankMenuFragment && it.isResumed } }
        val menu = main.supportFragmentManager.fragments.first { it is BankMenuFragment }.requireView()
        app.idleUntil { menu.hasText("Реквизиты") }
        menu.findText("Реквизиты")!!.row().performClick()
        // The menu's row starts the requisites activity; startNext returns it.
        return app.startNext(main)
    }

    /** The menu of the shown requisites, its "Изменить": the requisites form. */
    private fun editFromMenu(requisites: AppCompatActivity, shown: View): RequisitesEditFragment {
        shown.findViewById<View>(R.id.toolbarMenuButton).performClick()
        app.idleUntil { requisites.supportFragmentManager.fragments.any { it is RequisitesMenuSheet && it.isResumed } }
        requisites.supportFragmentManager.fragments.first { it is RequisitesMenuSheet }.requireView().findText("Изменить")!!.row().performClick()
        // The type argument is inferred from the return type, so this waits for a
        // RequisitesEditFragment.
        return awaitScreen(requisites)
    }

    /** Taps the form's bank field and picks the bank found by [query] in the search sheet. */
    private fun pickBank(form: Fragment, query: String, bank: String) {
        // The bank field opens the search sheet as a child fragment of the form.
        form.requireView().findViewById<View>(R.id.nordaRoText).performClick()
        app.idleUntil { form.childFragmentManager.fragments.any { it is RequisitesPickerFragment && it.isResumed } }
        val sheet = form.childFragmentManager.fragments.first { it is RequisitesPickerFragment }.requireView()
        sheet.findViewById<EditText>(R.id.suggestionsInputField).setText(query)
        app.idleUntil { sheet.hasText(bank) }
        sheet.findText(bank)!!.row().performClick()
        // The pick is done once the form's field contains the chosen bank's name.
        app.idleUntil { form.requireView().findViewById<EditText>(R.id.nordaRoText).text.contains(bank) }
    }

    /**
     * reified T is needed for the type check inside the lambda; app.current gives the activity's
     * shown fragment, which must be a resumed T before it is returned.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: AppCompatActivity): T {
        app.idleUntil { (app.current(activity) as? T)?.isResumed == true }
        return app.current(activity) as T
    }
}
