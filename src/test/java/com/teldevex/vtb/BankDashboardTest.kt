/*
 * Exercises the bank tab for a user whose bank the test backend reports as connected. Seeded
 * accounts and operations are checked by their shown texts, the account card opens the bank menu,
 * paging is driven by scrolling the operations list, and button labels are measured at a narrow
 * width. bankTab moves the shell from the tasks tab to the bank tab and returns the resumed
 * BankFragment, and parentCard climbs from a text to the pager card that is clicked.
 */
package com.teldevex.vtb

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankFragment
import app.bank2.BankMenuFragment
import app.bill.ui.InvoiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import stubs.backend.BankRoutes.OperationSpec
import testing.AppRule
import testing.findText
import testing.hasText
import testing.texts

/**
 * J18: a user with a connected bank opens the app on the bank tab: the account's card with its
 * balance, the paged operations, the bank's menu, and the invoice button.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h800dp")
class BankDashboardTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000018"

    @Test
    fun accountCardOperationsMenuAndInvoice() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", false, listOf(
            AccountSpec("Расчётный счёт", "40702810•••1234", "150.00", listOf(
                OperationSpec("2024-05-02T10:00:00+03:00", "25.00", true, "ООО Поставщик", "Оплата по счёту 7"),
                OperationSpec("2024-05-01T10:00:00+03:00", "40.00", false, "ИП Сидоров", "Аренда за май"))))))
        val main = app.openSignedIn(phone)
        val bank = bankTab(main)
        val root = bank.requireView()
        // The wait covers both the account card's balance and the operation list, so the checks
        // below don't run against a half-filled screen.
        app.idleUntil { root.hasText("150.00") && root.hasText("Оплата по счёту 7") }
        // On failure, the message lists every text on the screen.
        assertTrue(root.texts().toString(), root.hasText("ООО Ромашка"))
        assertTrue("income is shown with a plus", root.hasText("+25.00"))
        assertTrue(root.hasText("Аренда за май"))
        // Each operation falls on a different day, so two date headers are expected, in
        // day.month.year form.
        assertTrue("a date header per day", root.hasText("02.05.2024") && root.hasText("01.05.2024"))

        // The card opens the bank's menu.
        root.findText("150.00")!!.parentCard().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankMenuFragment && it.isResumed } }
        val menuSheet = main.supportFragmentManager.fragments.first { it is BankMenuFragment } as BankMenuFragment
        val menu = menuSheet.requireView()
        app.idleUntil { menu.hasText("Удалить банк") }
        // Filtering to the known entries keeps their on-screen order, so the check proves the
        // order of the three shown entries and that the refresh and chat entries are absent.
        assertEquals(listOf("Реквизиты", "Загрузить выписку 1С", "Удалить банк"),
            menu.texts().filter { it in setOf("Реквизиты", "Загрузить выписку 1С", "Удалить банк", "Обновить подключение", "Написать в чат") })
        // Backing out of the sheet's dialog closes the menu; the invoice button is tapped only
        // after the sheet is gone.
        menuSheet.dialog!!.onBackPressed()

        // The invoice button opens a new invoice.
        app.idleUntil { main.supportFragmentManager.fragments.none { it is BankMenuFragment } }
        root.findViewById<View>(R.id.invoiceButton).performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is InvoiceFragment } }
    }

    /** Operations come in pages of 30: scrolling to the end of the first page loads the next. */
    @Test
    fun operationsLoadPageByPage() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", false, listOf(
            AccountSpec("Расчётный счёт", "40702810•••1234", "150.00", (1..35).map {
                // The minute is zero-padded from the index, so operation 5 is at 10:05 and later
                // operations sort after earlier ones.
                OperationSpec("2024-05-01T10:%02d:00+03:00".format(it), "$it.00", true, "Плательщик $it", "Операция $it")
            }))))
        val root = bankTab(app.openSignedIn(phone)).requireView()
        app.idleUntil { root.hasText("Операция 35") }
        val list = root.findViewById<RecyclerView>(R.id.operationsRecycleView)
        // At least 30 items means the first page of 30 operations is shown; scrolling to index 29
        // reaches its end and should load the remaining five.
        app.idleUntil { list.adapter!!.itemCount >= 30 }
        list.scrollToPosition(29)
        app.idleUntil { list.adapter!!.itemCount >= 35 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Operation 1 has the earliest time, so it is expected only once the last page is loaded
        // and scrolled into view.
        app.idleUntil { "Операция 1" in root.texts() }
    }

    /** At the phone's width (320 dp) the tab bar's and the bank tab's buttons each read on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun buttonLabelsReadOnOneLine() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", false, listOf(AccountSpec("Расчётный счёт", "40702810•••1234", "150.00", emptyList()))))
        val main = app.openSignedIn(phone)
        val root = bankTab(main).requireView()
        app.idleUntil { root.findViewById<View>(R.id.paymentButton).isShown }
        // The width is asserted first so the label checks below measure at the narrow phone width.
        assertEquals(320, main.resources.configuration.screenWidthDp)
        // Each label must fit one line with nothing ellipsized; the failure message gives the
        // text, line count and cut characters.
        listOf(R.id.tasksButton, R.id.bankButton, R.id.chatButton, R.id.moreButton,
            R.id.paymentButton, R.id.invoiceButton, R.id.bankPaymentAction, R.id.bankInvoiceAction).map { main.findViewById<TextView>(it) }
            .forEach { assertTrue("${it.text}: ${it.lineCount} lines, ${it.layout.getEllipsisCount(0)} cut", it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0) }
    }

    /** The signed-in shell opens on the tasks tab; the user switches to the bank tab. */
    private fun bankTab(main: AppCompatActivity): BankFragment {
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        // The as? cast lets the wait keep polling while no fragment has this tag yet.
        app.idleUntil { (main.supportFragmentManager.findFragmentByTag("BankFragment") as? BankFragment)?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag("BankFragment") as BankFragment
    }

    /** The pager card (a direct child of the pager's list) that holds this view. */
    private fun View.parentCard(): View = if (parent is RecyclerView) this else (parent as View).parentCard()
}
