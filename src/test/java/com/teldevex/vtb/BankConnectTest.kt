/*
 * Runs the bank-adding flow end to end against the test backend. The backend is seeded with a
 * company and a bank customer, then the test taps from the main shell into a second activity
 * started by the flow and drives its screens in turn. awaitScreen waits for each screen's fragment
 * to be resumed, typeCredentials fills and submits the login form, and the backend is queried for
 * the bank's id, SMS code and status.
 */
package com.teldevex.vtb

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank.ui.BankAddCompleteFragment
import app.bankadd.BankAddStartFragment
import app.banks.addbanksms.AddBankSmsFragment
import app.requisites.alert.BankCredentialsFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import testing.AppRule
import stubs.backend.BackendServer
import testing.findText
import testing.hasText
import testing.row
import testing.tap
import testing.texts

/**
 * J19: a user without banks adds VTB from the bank tab's empty state: the bank's chip, a wrong
 * password told on the form, the right one, the SMS code the bank asks for, the success page, and
 * its "Готово" back on the bank tab with the new bank.
 */
@RunWith(AndroidJUnit4::class)
class BankConnectTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000019"

    @Test
    fun connectVtbWithLoginPasswordAndSms() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        app.backend.banks.addCustomer(Customer("vtb", "ivan", "secret", true,
            listOf(AccountSpec("Расчётный счёт", "40702810•••5678", "300.00", emptyList()))))
        val main = app.openSignedIn(phone)
        // The bank tab button is tapped only after the tasks screen is resumed, since the shell
        // opens there first.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        app.idleUntil { main.findViewById<View>(R.id.noBankFrameAddBankButton)?.isShown == true }
        main.findViewById<View>(R.id.noBankFrameAddBankButton).performClick()

        // The add button starts another activity, and startNext returns it; later screens of the
        // flow are looked up there, not in main.
        val add = app.startNext(main)
        awaitScreen<BankAddStartFragment>(add)
        add.findViewById<View>(R.id.bankChipVtb).performClick()
        add.findViewById<View>(R.id.submitBankButton).performClick()

        awaitScreen<BankCredentialsFragment>(add)
        typeCredentials(add, "ivan", "wrong")
        val loginLayout = add.findViewById<TextInputLayout>(R.id.inputLoginLayout)
        // A wrong password shows its error on the login field's layout, and the flow stays on the
        // credentials form for the second attempt.
        app.idleUntil { loginLayout.error == "Неверный логин или пароль" }
        typeCredentials(add, "ivan", "secret")

        awaitScreen<AddBankSmsFragment>(add)
        // single() fails unless exactly one bank exists for this phone, the one being connected,
        // whose SMS code the backend reports next.
        val bankId = app.backend.banks.bankIds(phone).single()
        add.findViewById<android.widget.EditText>(R.id.smsAddBankInputField).setText(app.backend.banks.smsCode(bankId))
        add.findViewById<View>(R.id.submitBankButton).performClick()
        awaitScreen<BankAddCompleteFragment>(add)
        assertEquals("connected", app.backend.banks.status(bankId))
        assertEquals(true, add.window.decorView.hasText("Банк подключён"))

        // "Готово" closes the flow onto the bank tab, which shows the new bank's account.
        add.findViewById<View>(R.id.addBankCompleteOkButton).tap()
        // The test switches back to main, whose bank tab should now show the added account's
        // balance.
        app.returnTo(main, add)
        val bank = { main.supportFragmentManager.findFragmentByTag("BankFragment")?.view }
        app.idleUntil { bank()?.isShown == true && bank()!!.hasText("300.00") }
    }

    /** J16's bank task opens adding a bank. */
    @Test
    fun bankTaskOpensAddingABank() {
        app.backend.addTask(phone, BackendServer.TaskSpec.of("bank_connection", "Подключите банк"))
        val main = app.openSignedIn(phone)
        val tasks = { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.view }
        app.idleUntil { tasks()?.hasText("Подключите банк") == true }
        // The click goes to the row holding the label, not to the label itself.
        tasks()!!.findText("Подключите банк")!!.row().performClick()
        awaitScreen<BankAddStartFragment>(app.startNext(main))
    }

    private fun typeCredentials(add: AppCompatActivity, login: String, password: String) {
        add.findViewById<android.widget.EditText>(R.id.inputLoginField).setText(login)
        add.findViewById<android.widget.EditText>(R.id.inputPasswordField).setText(password)
        // Waits until the form shows the submit button, so the click below reaches a laid-out
        // view.
        app.idleUntil { add.findViewById<View>(R.id.sendCredentialsButton).isShown }
        app.waitMillis(400) // the button takes one tap in 300 ms
        add.findViewById<View>(R.id.sendCredentialsButton).performClick()
    }

    /**
     * Waits until the activity's current fragment is a resumed T; if the wait fails with
     * IllegalStateException, it rethrows an AssertionError listing the activity's fragments and
     * visible texts, with the original as cause.
     */
    private inline fun <reified T> awaitScreen(activity: AppCompatActivity) = try {
        app.idleUntil { (app.current(activity) as? T)?.let { (it as androidx.fragment.app.Fragment).isResumed } == true }
    } catch (e: IllegalStateException) {
        throw AssertionError("no ${T::class.simpleName} in ${activity.javaClass.simpleName}: ${activity.supportFragmentManager.fragments} shows ${activity.window.decorView.texts()}", e)
    }
}
