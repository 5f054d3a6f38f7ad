/*
 * Robolectric tests of buying a tariff. Both open the tariffs screen through
 * TariffsTest.openTariffs, pick a tariff on the second tab, tap buy, and choose how to pay in the
 * menu sheets through chooseInMenu. The card test checks the bill the backend created and the page
 * loaded in the WebView. The account test signs the payment with the SMS code. In both, the
 * backend's active tariff changes only after the payment step.
 */
package com.teldevex.vtb

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.AppRule
import testing.clickText
import testing.shownTexts

/**
 * J36: paying for a tariff, by card on the acquirer's page (from the tariff's carousel), or from a
 * bank account with the check screen and the SMS code.
 */
@RunWith(AndroidJUnit4::class)
class TariffPaymentTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000016"

    @Test
    fun aTariffPaidByCardIsActiveOnlyOnceTheAcquirerReportsThePayment() {
        val activity = TariffsTest.openTariffs(app, phone, withCompany = true)
        val root = activity.window.decorView
        // Index 1 is the tariffs tab; the user starts on income_tariff.
        TariffsTest.selectTab(app, root, 1)
        app.idleUntil { root.shownTexts().contains("УСН Доходы минус расходы") }
        root.clickText("УСН Доходы минус расходы")
        val buy = { root.findViewById<View>(R.id.tariffsCarouselActionButton) }
        app.idleUntil { buy()?.isShown == true && buy()!!.isEnabled }
        buy()!!.performClick()
        chooseInMenu(app, activity, "OldPaymentMethodMenuSheet", "Картой")

        app.idleUntil { activity.findViewById<WebView>(R.id.billingWebView) != null }
        // The last bill for this phone is the one created by choosing to pay by card.
        val bill = app.backend.billing().billIds(phone).last()
        val page = shadowOf(activity.findViewById<WebView>(R.id.billingWebView)).lastLoadedUrl
        assertEquals(app.backend.url() + "billing/card/page?billId=$bill", page)
        assertEquals("created", app.backend.billing().billStatus(bill))
        // Still the old tariff: creating the bill alone does not switch it.
        assertEquals("income_tariff", app.backend.billing().activeTariff(phone))

        // Marks the bill as paid in the backend, as the acquirer's report would.
        app.backend.billing().payByCard(bill)
        // Leaving the page returns to the screen whose tariff title then shows the new tariff.
        @Suppress("DEPRECATION") activity.onBackPressed()
        app.idleUntil { activity.findViewById<TextView>(R.id.tariffTitle)?.text == "УСН Доходы минус расходы" }
        assertEquals("income_consumption_tariff", app.backend.billing().activeTariff(phone))
    }

    @Test
    fun aTariffPaidFromABankAccountIsActiveOnceThePaymentIsSignedWithTheSmsCode() {
        app.backend.addBankAccount(phone, BackendServer.BankAccountSpec("vtb", "ВТБ", "Расчётный счёт", "40802810000000000042", null))
        val activity = TariffsTest.openTariffs(app, phone, withCompany = true)
        val root = activity.window.decorView
        TariffsTest.selectTab(app, root, 1)
        app.idleUntil { root.shownTexts().contains("УСН Доходы минус расходы") }
        root.clickText("УСН Доходы минус расходы")
        val buy = { root.findViewById<View>(R.id.tariffsCarouselActionButton) }
        app.idleUntil { buy()?.isShown == true && buy()!!.isEnabled }
        buy()!!.performClick()
        // Matches the app's own string resource, so the step does not depend on its wording.
        chooseInMenu(app, activity, "OldPaymentMethodMenuSheet", activity.getString(R.string.account_pay_option_requisites_title))
        chooseInMenu(app, activity, "VelnoNixFragment", "ВТБ")

        val sign = { root.findViewById<View>(R.id.paymentActionButton) }
        app.idleUntil { sign()?.isShown == true && sign()!!.isEnabled }
        // The check screen shows the payer and the payee before signing.
        assertTrue(root.shownTexts().containsAll(listOf("Платёж от ИП Иванов", "ООО «Сервис»")))
        sign()!!.performClick()
        val code = { root.findViewById<TextView>(R.id.paymentSmsInputField) }
        app.idleUntil { code()?.isShown == true }
        // Opening the SMS step does not switch the tariff yet.
        assertEquals("income_tariff", app.backend.billing().activeTariff(phone))
        code()!!.text = app.backend.lastSmsCode(phone)
        root.findViewById<View>(R.id.paymentSmsSubmitButton).performClick()
        app.idleUntil { app.backend.billing().activeTariff(phone) == "income_consumption_tariff" }
    }

    companion object {
        /** Taps [item] in the menu sheet shown under [tag]. */
        fun chooseInMenu(app: AppRule, activity: AppCompatActivity, tag: String, item: String) {
            // Re-read at each check, since the dialog exists only after the sheet fragment is
            // added; the cast yields null while no fragment has the tag, but throws if another
            // kind of fragment holds it.
            val sheet = { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog }
            // Also waits for the item itself, so the tap happens only once the text is on screen.
            app.idleUntil { sheet()?.isShowing == true && sheet()!!.window!!.decorView.shownTexts().contains(item) }
            sheet()!!.window!!.decorView.clickText(item)
        }
    }
}
