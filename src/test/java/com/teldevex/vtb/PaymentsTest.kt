package com.teldevex.vtb

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankFragment
import app.payment.datefield.PaymentEditFragment
import app.payment.datefield.PaymentFieldBaseFragment
import app.paymentselection.PaymentSelectionFragment
import app.payment.PaymentSessionSmsFragment
import app.offer.ErrorDialogFragment
import app.terminator.TerminatorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import payment.check.ui.PaymentCheckFragment
import payment.sms.PaymentSmsInputFragment
import ui.velnonix.PaymentNoBanksFragment
import com.teldevex.vtb.presentation.banks.addBank.activity.AddBankActivity
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import stubs.backend.BackendServer.TaskSpec
import testing.AppRule
import testing.hasText
import testing.tap
import testing.texts

/**
 * Payments from a bank account: a new payment from the bank tab, its SMS code, its result, a bank
 * session renewed on the way, and the payer account sheet.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h800dp")
class PaymentsTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000025"

    /** The shell, once [openPayments] opened it. */
    private lateinit var main: AppCompatActivity

    /** J25: a payment to a person from the bank tab's payment button, field by field, saved in the bank as a draft and shown for checking. */
    @Test
    fun aNewPaymentIsFilledFieldByFieldSavedAsADraftAndChecked() {
        // The bank tab's payment button needs a connected bank, so one is connected first.
        val pay = openPayments(connectVtb())
        val check = fillPersonPayment(pay, "40817810099910004312")
        val rows = check.requireView().texts()
        // The check shows the saved draft with the typed account, the picked bank and the purpose.
        assertTrue(rows.toString(), rows.contains("Черновик") && rows.contains("40817810099910004312") && rows.contains("ПАО \"СЕВЕРНЫЙ БАНК\"") && rows.contains("Возврат займа"))
        // Saving the form keeps exactly one payment in the bank.
        val id = app.backend.payments.paymentIds(phone).single()
        assertEquals("draft", app.backend.payments.status(id))
    }

    /** J25: the bank refuses a person's payment to an account that is not a person's (code 4020): the form shows it on the account field, and no draft is kept. */
    @Test
    fun aPersonsPaymentToACompanysAccountIsRefusedOnTheAccountField() {
        val pay = openPayments(connectVtb())
        val form = submitPersonForm(pay, "40702810400000000001")
        // The refusal shows on the form itself, not in a dialog.
        app.idleUntil { form.view?.hasText("Счёт получателя не подходит для платежа физлицу") == true }
        // The same fragment instance is still current: the form was not left.
        assertTrue(app.current(pay) === form)
        assertTrue(app.backend.payments.paymentIds(phone).isEmpty())
    }

    /**
     * J25: a payment to a company picked from the suggestions, whose KPP the user cuts to 5 digits: the
     * form shows the KPP as wrong and nothing is saved in the bank.
     */
    @Test
    fun aCompanysPaymentWithAFiveDigitKppIsShownAsWrongAndNotSaved() {
        val pay = openPayments(connectVtb())
        screen<PaymentSelectionFragment>(pay).requireView().findViewById<View>(R.id.chipPay).performClick()
        val form = screen<PaymentEditFragment>(pay)
        val fields = form.requireView().findViewById<RecyclerView>(R.id.paymentRowRecycleView)
        app.idleUntil { fields.childCount > 0 }
        // Tapping the first row opens the field pages one by one.
        fields.getChildAt(0).findViewById<View>(R.id.paymentEditText).performClick()
        // The receiver is picked from the company suggestions: name, INN and KPP.
        pickSuggestion(pay, "северный ветер")
        next(pay)
        field(pay, "40702810400000000001")
        pickSuggestion(pay, "северный")
        repeat(3) { next(pay) } // BIC, bank, INN: filled
        // A KPP of 5 digits, where 9 are required.
        field(pay, "78030") // KPP
        next(pay) // correspondent account: filled
        listOf("Оплата по договору", "1500").forEach { field(pay, it) }
        next(pay) // VAT
        val filled = screen<PaymentEditFragment>(pay)
        val button = filled.requireView().findViewById<View>(R.id.paymentActionButton)
        app.idleUntil { button.isShown && button.isEnabled }
        // The action button takes one tap in 300 ms, so the tap waits past that.
        app.waitMillis(400)
        button.performClick()
        // The wrong KPP is found only on submitting, and the form stays.
        app.idleUntil { filled.view?.hasText("КПП состоит из 9 цифр") == true }
        assertTrue(app.current(pay) === filled)
        assertTrue(app.backend.payments.paymentIds(phone).isEmpty())
    }

    /**
     * J26, J27: the checked draft is paid from the bank tab's account; VTB's SMS code
     * signs it (a wrong code is shown as wrong and leaves the payment unpaid), and the result page
     * tells it is done.
     */
    @Test
    fun aCheckedPaymentIsSignedWithTheSmsCodeAndShownDone() {
        val pay = openPayments(connectVtb())
        val check = fillPersonPayment(pay, "40817810099910004312")
        val id = app.backend.payments.paymentIds(phone).single()
        pay(check)
        val sms = screen<PaymentSmsInputFragment>(pay)
        // The pay button asks the bank for a code, which moves the payment to confirmation.
        assertEquals("confirmation", app.backend.payments.status(id))
        val code = app.backend.payments.smsCode(id)!!
        // A wrong code that surely differs from the real one: 111111 if the real one is 000000,
        // else 000000.
        typeCode(sms, if (code == "000000") "111111" else "000000")
        // The wrong-code marker is shown by making it fully opaque.
        app.idleUntil { sms.requireView().findViewById<View>(R.id.wrong).alpha == 1f }
        assertEquals("sms_code_incorrect", app.backend.payments.status(id))
        // The real code on the same page goes on after a wrong one.
        typeCode(sms, code)
        val done = screen<TerminatorFragment>(pay)
        app.idleUntil { done.view?.hasText("Платёж выполнен") == true }
        assertEquals("complete", app.backend.payments.status(id))
    }

    /** J27: the bank refuses a payment that the account's balance does not cover, and the result page says so. */
    @Test
    fun aPaymentTheBalanceDoesNotCoverEndsOnTheNotEnoughMoneyPage() {
        // A balance of 100.00 against a payment of 1500 ends as not enough money.
        val pay = openPayments(connectVtb(balance = "100.00"))
        pay(fillPersonPayment(pay, "40817810099910004312"))
        val page = screen<TerminatorFragment>(pay)
        app.idleUntil { page.view?.hasText("Недостаточно средств на счёте") == true }
        assertEquals("not_enough_money", app.backend.payments.status(app.backend.payments.paymentIds(phone).single()))
    }

    /** J27: the bank processes a paid payment, then reports an error without a message: the app shows its own text. */
    @Test
    fun aPaymentTheBankFailsWithoutAMessageShowsTheFallbackText() {
        val pay = openPayments(connectVtb())
        val check = fillPersonPayment(pay, "40817810099910004312")
        val id = app.backend.payments.paymentIds(phone).single()
        // Holds sent payments in processing so the bank's error can be reported after it.
        app.backend.payments.holdSentPayments(true)
        pay(check)
        // The error is reported only once the payment is processing; earlier the payment would not
        // yet be sent.
        app.idleUntil { app.backend.payments.status(id) == "processing" }
        // A null message makes the app show its own text.
        app.backend.payments.bankReports(id, "error", null)
        val tag = ErrorDialogFragment::class.java.name
        app.idleUntil { pay.supportFragmentManager.findFragmentByTag(tag)?.view?.hasText("Что-то пошло не так") == true }
    }

    /** J28: the VTB session has expired: signing the checked payment renews it with the bank's SMS code, and the payment goes on to its own SMS code. */
    @Test
    fun aPaymentWhoseBankSessionExpiredRenewsItWithTheBanksSmsCodeAndGoesOn() {
        val (bank, pay) = payAfterTheBankSessionExpired()
        // The session's own code, not the payment's, renews it; the payment then asks for its
        // code.
        typeCode(screen<PaymentSessionSmsFragment>(pay), app.backend.banks.smsCode(bank))
        screen<PaymentSmsInputFragment>(pay)
        assertEquals("confirmation", app.backend.payments.status(app.backend.payments.paymentIds(phone).single()))
    }

    /** J28: declining the session renewal closes the payment onto the bank tab. */
    @Test
    fun decliningTheBankSessionRenewalReturnsToTheBankTab() {
        val (_, pay) = payAfterTheBankSessionExpired()
        screen<PaymentSessionSmsFragment>(pay).requireView().findViewById<View>(R.id.declineButton).tap()
        // Declining closes the payment activity and returns to the shell kept in main.
        app.returnTo(main, pay)
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("BankFragment")?.view?.isShown == true }
    }

    /** J28: a checked payment from a connected VTB account is sent after the bank's session has expired; the bank's id and the payment's activity. */
    private fun payAfterTheBankSessionExpired(): Pair<String, AppCompatActivity> {
        val bank = connectVtb()
        val pay = openPayments(bank)
        val check = fillPersonPayment(pay, "40817810099910004312")
        // The session expires after the draft is saved, so only the signing meets the expired
        // session.
        app.backend.banks.expireSession(bank)
        pay(check)
        return bank to pay
    }

    /** Types the SMS code into the code page on screen (the payment's or the bank session's) and submits it. */
    private fun typeCode(sms: Fragment, code: String) {
        sms.requireView().findViewById<TextView>(R.id.paymentSmsInputField).text = code
        val submit = sms.requireView().findViewById<View>(R.id.paymentSmsSubmitButton)
        // Waits until the code makes the button shown and enabled, then past its one-tap window.
        app.idleUntil { submit.isShown && submit.isEnabled }
        app.waitMillis(400)
        submit.performClick()
    }

    /** J17: a tax task of the list is paid from the VTB account: its check, the payer sheet, then the bank's SMS code. */
    @Test
    fun aTaxTaskFromTheListIsPaidFromTheAccountUpToItsSmsCode() {
        // Connected for the payer sheet below.
        connectVtb()
        val pay = openTaxTask()
        val check = screen<PaymentCheckFragment>(pay)
        // The receiver's name shows once the check has loaded.
        app.idleUntil { check.view?.hasText("Казначейство России (ФНС России)") == true }
        // A payment from a tax task asks for the payer account, unlike one from the bank tab.
        payFromAccount(check)
        screen<PaymentSmsInputFragment>(pay)
        val id = app.backend.payments.paymentIds(phone).single()
        assertEquals("confirmation", app.backend.payments.status(id))
    }

    /** J29: with no bank connected a tax task's pay button shows the no-banks sheet, whose button opens adding a bank. */
    @Test
    fun withNoBankConnectedATaxTaskOffersConnectingOne() {
        // A company but no bank: the pay button cannot offer an account.
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        val pay = openTaxTask()
        val check = screen<PaymentCheckFragment>(pay)
        val button = check.requireView().findViewById<View>(R.id.paymentActionButton)
        app.idleUntil { check.view?.hasText("Казначейство России (ФНС России)") == true && button.isShown && button.isEnabled }
        app.waitMillis(400)
        button.performClick()
        // Looked up again on each call, since the sheet appears only after the click.
        val sheet = { check.parentFragmentManager.fragments.firstOrNull { it is PaymentNoBanksFragment && it.isResumed } }
        app.idleUntil { sheet() != null }
        sheet()!!.requireView().findViewById<View>(R.id.noBankAddButton).performClick()
        assertTrue(app.startNext(pay) is AddBankActivity)
    }

    /** From the program's start, a click on the tasks list's tax task: its payment in PaymentTaskActivity. */
    private fun openTaxTask(): AppCompatActivity {
        app.backend.addTask(phone, TaskSpec("tax", "УСН за 4 квартал", "Налог по УСН", null, "12500.00", "2026-12-25T00:00:00+03:00", null, null, null))
        val main = app.openSignedIn(phone)
        val list = { main.findViewById<RecyclerView>(R.id.taskListRecycleView) }
        // The list may not exist or be empty yet, counted as 0.
        app.idleUntil { (list()?.childCount ?: 0) > 0 }
        list().getChildAt(0).findViewById<View>(R.id.taskTaxClickView).performClick()
        // The task's click starts a new activity, returned for the payment screens.
        return app.startNext(main)
    }

    /** The check's pay button (a payment of the bank tab's account is paid from it at once). */
    private fun pay(check: PaymentCheckFragment) {
        val button = check.requireView().findViewById<View>(R.id.paymentActionButton)
        app.idleUntil { button.isShown && button.isEnabled }
        app.waitMillis(400)
        button.performClick()
    }

    /** The check's pay button, then the account of the payer sheet (J29). */
    private fun payFromAccount(check: PaymentCheckFragment) {
        pay(check)
        // The payer sheet lives in the check's child manager, found by its account list.
        val accounts = { check.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.accountPayOptionsRecyclerView) } }
        app.idleUntil { (accounts()?.childCount ?: 0) > 0 }
        accounts()!!.getChildAt(0).performClick()
    }

    /** A VTB account with money and an active session; the user has an LLC. */
    private fun connectVtb(balance: String = "150000.00", sms: Boolean = true): String {
        // The company is set before the bank is connected.
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        return app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", sms,
            listOf(AccountSpec("Расчётный счёт", "40702810•••1234", balance, emptyList()))))
    }

    /** From the program's start to the bank tab's payment button: the payments of the account, in PaymentActivity. */
    private fun openPayments(@Suppress("UNUSED_PARAMETER") bankId: String): AppCompatActivity {
        // Kept in main for tests that return to the shell later.
        main = app.openSignedIn(phone)
        app.idleUntil { main.findViewById<View>(R.id.bankButton) != null }
        main.findViewById<View>(R.id.bankButton).performClick()
        val bank = { main.supportFragmentManager.findFragmentByTag("BankFragment") as BankFragment? }
        app.idleUntil { bank()?.view?.findViewById<View>(R.id.paymentButton)?.let { it.isShown && it.isEnabled } == true }
        // Without the wait, a tap right after the button shows can be ignored.
        app.waitMillis(400) // the button takes one tap in 300 ms
        bank()!!.requireView().findViewById<View>(R.id.paymentButton).performClick()
        val pay = app.startNext(main)
        screen<PaymentSelectionFragment>(pay)
        return pay
    }

    /** A payment to a person filled in and saved: its check. */
    private fun fillPersonPayment(pay: AppCompatActivity, account: String): PaymentCheckFragment {
        submitPersonForm(pay, account)
        // Waits for the receiver's name so the check is filled when returned.
        return screen<PaymentCheckFragment>(pay).also { check -> app.idleUntil { check.view?.hasText("Иванов Иван Иванович") == true } }
    }

    /** The payment selection's "to a person" chip, the form's pages one by one, and the form's button. */
    private fun submitPersonForm(pay: AppCompatActivity, account: String): PaymentEditFragment {
        screen<PaymentSelectionFragment>(pay).requireView().findViewById<View>(R.id.chipFiz).performClick()
        val form = screen<PaymentEditFragment>(pay)
        val fields = form.requireView().findViewById<RecyclerView>(R.id.paymentRowRecycleView)
        app.idleUntil { fields.childCount > 0 }
        fields.getChildAt(0).findViewById<View>(R.id.paymentEditText).performClick()
        // Name first, then a 12-digit INN.
        listOf("Иванов Иван Иванович", "500100732259").forEach { field(pay, it) }
        // The bank is picked from the bank suggestions: BIC, name and correspondent account.
        pickSuggestion(pay, "северный")
        // The bank suggestion fills three pages, each only confirmed.
        repeat(3) { next(pay) } // BIC, bank, correspondent account: filled
        // Account, purpose, then amount 1500.
        listOf(account, "Возврат займа", "1500").forEach { field(pay, it) }
        val filled = screen<PaymentEditFragment>(pay)
        val button = filled.requireView().findViewById<View>(R.id.paymentActionButton)
        app.idleUntil { button.isShown && button.isEnabled }
        button.performClick()
        return filled
    }

    /** A tap on the field page's input opens its suggestions sheet; the query's single suggestion is picked. */
    private fun pickSuggestion(pay: AppCompatActivity, query: String) {
        screen<PaymentFieldBaseFragment>(pay).requireView().findViewById<View>(R.id.paymentFieldTextInputLayout).performClick()
        // The suggestions sheet is searched in every top fragment's child manager, found by its
        // input field.
        app.idleUntil { pay.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it.view?.findViewById<View>(R.id.suggestionsInputField) != null } }
        val sheet = pay.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it.view?.findViewById<View>(R.id.suggestionsInputField) != null }
        sheet.requireView().findViewById<TextView>(R.id.suggestionsInputField).text = query
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.suggestionsRecyclerView)
        // The query must give exactly one suggestion; that row is picked.
        app.idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
    }

    /** Types the value of the field page on screen and goes on to the next. */
    private fun field(pay: AppCompatActivity, value: String) {
        val page = screen<PaymentFieldBaseFragment>(pay)
        page.requireView().findViewById<TextView>(R.id.paymentFieldTextInputLayout).text = value
        next(pay)
        // Waits for the page to change, so the next call does not act on the old page.
        app.idleUntil { app.current(pay) !== page }
    }

    private fun next(pay: AppCompatActivity) {
        val page = screen<PaymentFieldBaseFragment>(pay)
        page.requireView().findViewById<View>(R.id.button).performClick()
        // Each field page uses the same id for its button.
        app.idleUntil { app.current(pay) !== page }
    }

    /** The activity's screen once it is a [T] and resumed. */
    private inline fun <reified T : Fragment> screen(activity: AppCompatActivity): T {
        // A longer wait; a timeout is rethrown naming the expected screen and the one shown.
        runCatching { app.idleUntil(15_000) { (app.current(activity) as? T)?.isResumed == true } }
            .onFailure { throw AssertionError("${T::class.simpleName} expected, on screen: ${app.current(activity)}", it) }
        return app.current(activity) as T
    }
}
