/*
 * Drives the personal account screen through AppRule. Each test seeds the backend for its own
 * phone number with a tax task, a company and a billing state. It then opens the account with
 * openPersonalAccount and waits with idleUntil for the screen to fill before asserting. The first
 * test checks the tariff card and the module rows. The second pays an expired tariff by card: it
 * checks the card page's URL and the bill's state, and that the tariff becomes active only after
 * the backend marks the bill paid and the screen reloads.
 */
package com.teldevex.vtb

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.teldevex.vtb.presentation.old_billing.obsaTia.view.ObsaTiaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.AppRule
import testing.clickText
import testing.shownTexts
import testing.tap

/**
 * J34: the personal account, opened from the settings: the active tariff's card and the paid bills;
 * J36 from there: the tariff paid by card.
 */
@RunWith(AndroidJUnit4::class)
class PersonalAccountTest {

    /**
     * The rule's backend and its idleUntil, openSignedIn and startNext helpers are what every step
     * below goes through.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun settingsOpenTheActiveTariffWithItsModulesAndThePaidBills() {
        // The phone is passed to every backend call below and to the sign-in in
        // openPersonalAccount.
        val phone = "+79160000014"
        app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "Налог УСН"))
        app.backend.setCompany(phone, "771234567890", "ИП Иванов", "ie", "01.02.2020")
        // The tariff with one unit; the module below with three units gives the "× 3" row and the
        // 900,00 ₽ line asserted at the end.
        app.backend.billing().setActive(phone, "income_tariff", 1, 200)
        app.backend.billing().setActive(phone, "additional_reporting", 3, 20)

        val account = openPersonalAccount(app, phone)
        // The card fills after the activity starts, so the price is only read once the title has
        // appeared.
        app.idleUntil { account.findViewById<TextView>(R.id.tariffTitle)?.text == "УСН Доходы" }
        val root = account.findViewById<View>(R.id.accountScreenRoot)
        // The card's price is the tariff's with the modules' (1 000 + 3 × 300).
        assertEquals("1\u00a0900,00 ₽", root.findViewById<TextView>(R.id.tariffPrice).text.toString())
        // Only the prefix is checked, not the date that follows it.
        assertTrue(root.findViewById<TextView>(R.id.tariffDueDate).text.startsWith("Оплачен до "))
        // The module row can appear after the title, so it is waited for on its own before the
        // list's texts are asserted.
        app.idleUntil { root.shownTexts().contains("Дополнительная отчётность × 3") }
        assertTrue(root.shownTexts().contains("УСН Доходы"))
        assertTrue(root.shownTexts().contains("900,00 ₽"))
    }

    @Test
    fun anExpiredTariffIsPaidByCardOnTheAcquirersPageAndActiveOnlyOnceTheCardPaymentIsDone() {
        val phone = "+79160000026"
        app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "Налог УСН"))
        app.backend.setCompany(phone, "771234567890", "ИП Иванов", "ie", "01.02.2020")
        // The same setup as the first test but with -5 in place of 200; the test treats this
        // tariff as expired, and activeTariff stays null until the card payment.
        app.backend.billing().setActive(phone, "income_tariff", 1, -5)

        val account = openPersonalAccount(app, phone)
        // A lambda, not a view: the screen comes back with a new view after the card page, so the
        // field is looked up again on each call.
        val dueDate = { account.findViewById<TextView>(R.id.tariffDueDate) }
        app.idleUntil { account.findViewById<TextView>(R.id.tariffTitle)?.text == "УСН Доходы" }
        // The old due-date text is kept so the reloaded screen can be told apart from the old one
        // at the end.
        val expired = dueDate().text.toString()
        val pay = account.findViewById<View>(R.id.buyTariffAction)
        pay.tap()
        // Picks the card method in the payment-method sheet with the helper shared with
        // TariffPaymentTest.
        TariffPaymentTest.chooseInMenu(app, account, "OldPaymentMethodMenuSheet", "Картой")

        app.idleUntil { account.findViewById<WebView>(R.id.billingWebView) != null }
        // The phone's last bill is the one the tap just created, and the web view must have loaded
        // that bill's card page.
        val bill = app.backend.billing().billIds(phone).last()
        val page = shadowOf(account.findViewById<WebView>(R.id.billingWebView)).lastLoadedUrl
        assertEquals(app.backend.url() + "billing/card/page?billId=$bill", page)
        // Until the card is charged the bill stays "created" and no tariff is active.
        assertEquals("created", app.backend.billing().billStatus(bill))
        assertNull(app.backend.billing().activeTariff(phone))

        // The backend marks the bill paid, then back leaves the card page so the account screen
        // reloads.
        app.backend.billing().payByCard(bill)
        @Suppress("DEPRECATION") account.onBackPressed()
        // The screen shows the new paid period once it has reloaded (the view is new after the page).
        app.idleUntil { dueDate()?.isShown == true && dueDate().text.startsWith("Оплачен до ") && dueDate().text.toString() != expired }
        assertEquals("income_tariff", app.backend.billing().activeTariff(phone))
    }

    companion object {
        /** The user opens the "more" tab and its personal account row: the personal account's activity. */
        fun openPersonalAccount(app: AppRule, phone: String): AppCompatActivity {
            val main = app.openSignedIn(phone)
            // The "more" tab lists the personal account row; its title comes from the string
            // resource so the test follows the shown text.
            main.findViewById<View>(R.id.moreButton).performClick()
            val title = main.getString(R.string.settings_personal_account_title)
            // The list fills after the tab opens, so the click waits for the row's title to be
            // shown.
            app.idleUntil { main.window.decorView.shownTexts().contains(title) }
            main.window.decorView.clickText(title)
            // startNext returns the activity the row's click started; the assertion fails the test
            // if it is any other screen.
            val account = app.startNext(main)
            assertTrue(account is ObsaTiaActivity)
            return account
        }
    }
}
