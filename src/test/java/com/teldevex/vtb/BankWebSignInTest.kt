package com.teldevex.vtb

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank.ui.BankAddCompleteFragment
import app.bankadd.BankAddStartFragment
import app.bankauth.web.BankAuthWebFragment
import app.bankauth.web.SberWebAuthAlertFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import testing.AppRule
import testing.hasText
import testing.tap
import testing.texts

/**
 * J20: Sber is added through the bank's web sign-in: the Sber alert, the sign-in page in the
 * WebView, the callback address, the success screen, whose "Готово" goes back to the bank tab.
 * Robolectric's WebView runs no pages, so the test is the browser: it submits the page's form and
 * follows it to the callback address, which the WebView then reports as loaded.
 */
@RunWith(AndroidJUnit4::class)
class BankWebSignInTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000020"
    /**
     * A plain client of its own, separate from the app's, plays the browser that Robolectric's
     * WebView cannot be.
     */
    private val http = OkHttpClient()

    @Test
    fun connectSberThroughItsSignInPage() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        // Added as a customer only, not connected, so the bank tab opens on its no-bank frame and
        // the bank is added through the flow.
        app.backend.banks.addCustomer(Customer("sber", "anna", "pass", false,
            listOf(AccountSpec("Счёт в Сбере", "40702810•••9012", "500.00", emptyList()))))
        val main = app.openSignedIn(phone)
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        app.idleUntil { main.findViewById<View>(R.id.noBankFrameAddBankButton)?.isShown == true }
        main.findViewById<View>(R.id.noBankFrameAddBankButton).performClick()
        val add = app.startNext(main)
        awaitScreen<BankAddStartFragment>(add)
        add.findViewById<View>(R.id.bankChipSber).performClick()
        add.findViewById<View>(R.id.submitBankButton).performClick()

        app.idleUntil { add.supportFragmentManager.fragments.any { it is SberWebAuthAlertFragment && it.isResumed } }
        val alert = add.supportFragmentManager.fragments.first { it is SberWebAuthAlertFragment }.requireView()
        assertTrue(alert.texts().toString(), alert.texts().any { it.contains("Сбербанк") })
        alert.findViewById<View>(R.id.webAlertSubmitButton).performClick()

        awaitScreen<BankAuthWebFragment>(add)
        val webView = add.findViewById<WebView>(R.id.bankAuthWebView)
        // Robolectric records the address the WebView was asked to load without fetching it; that
        // address is the sign-in page.
        app.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val signInPage = shadowOf(webView).lastLoadedUrl
        val form = get(signInPage)
        assertTrue(form, form.contains("<form"))
        // The form's hidden state value has to go back with the login, or the answer cannot be
        // tied to this sign-in.
        val state = Regex("name=\"state\" value=\"([^\"]+)\"").find(form)!!.groupValues[1]
        // The form is posted to the page's address without its query string.
        val answer = post(signInPage.substringBefore("?"), FormBody.Builder().add("state", state).add("login", "anna").add("password", "pass").build())
        // The answer carries the callback after "url=", up to the closing quote.
        val callback = Regex("url=([^\"]+)\"").find(answer)!!.groupValues[1]
        assertTrue(callback, callback.contains("sberbank/callback"))
        get(callback)
        // The WebView reaches the callback address.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        // Must come after the call above: only then does this load run the client's page callbacks
        // that move the flow on.
        webView.loadUrl(callback)

        awaitScreen<BankAddCompleteFragment>(add)
        // single() fails unless the flow created exactly one bank.
        assertEquals("connected", app.backend.banks.status(app.backend.banks.bankIds(phone).single()))

        // "Готово" closes the flow onto the bank tab, which shows the new bank's account.
        add.findViewById<View>(R.id.addBankCompleteOkButton).tap()
        app.returnTo(main, add)
        val bank = { main.supportFragmentManager.findFragmentByTag("BankFragment")?.view }
        app.idleUntil { bank()?.isShown == true && bank()!!.hasText("500.00") }
    }

    /**
     * use() closes the response once its body has been read.
     */
    private fun get(url: String) = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    private fun post(url: String, body: FormBody) = http.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.body!!.string() }

    /**
     * as? makes the check false while any other screen is current, so the wait keeps going.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: AppCompatActivity) =
        app.idleUntil { (app.current(activity) as? T)?.isResumed == true }
}
