/*
 * Seeds two connected banks and removes them through the bank tab. deleteFromMenu opens a card's
 * menu, picks the delete entry and answers the confirmation dialog, then waits until both dialog
 * and menu are gone. Results are checked on screen, by the card's balance disappearing, and in the
 * backend, by each bank's status and the remaining bank ids.
 */
package com.teldevex.vtb

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankDeletionDialog
import app.bank2.BankFragment
import app.bank2.BankMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import testing.AppRule
import testing.findText
import testing.hasText
import testing.row

/**
 * J22: banks are deleted from their menu once the dialog confirms it: a bank connected through the
 * web (Tinkoff, v3 bank/disable) and one connected by login (VTB, bank/delete); cancelling the
 * dialog deletes nothing.
 */
@RunWith(AndroidJUnit4::class)
class BankDeleteTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000022"

    @Test
    fun deleteBanksFromTheirMenu() {
        app.backend.setCompany(phone, "7707083893", "ООО Ромашка")
        val vtb = app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", false,
            listOf(AccountSpec("Расчётный счёт", "40702810•••1234", "150.00", emptyList()))))
        val tinkoff = app.backend.banks.connect(phone, Customer("tinkoff", "anna", "pass", false,
            listOf(AccountSpec("Счёт в Тинькофф", "40702810•••7777", "700.00", emptyList()))))
        val main = app.openSignedIn(phone)
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        val bank = { (main.supportFragmentManager.findFragmentByTag("BankFragment") as BankFragment).requireView() }
        // The bank fragment must be resumed and the second bank's card filled in before its
        // balance text can be found.
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("BankFragment")?.isResumed == true && bank().hasText("700.00") }

        deleteFromMenu(main, bank().findText("700.00")!!, confirm = true)
        app.idleUntil { !bank().hasText("700.00") }
        assertEquals("deleted", app.backend.banks.status(tinkoff))

        // Cancelling gives nothing on screen to wait for, so the test waits a fixed 500 ms before
        // checking that the status is still connected.
        deleteFromMenu(main, bank().findText("150.00")!!, confirm = false)
        app.waitMillis(500)
        assertEquals("connected", app.backend.banks.status(vtb))
        deleteFromMenu(main, bank().findText("150.00")!!, confirm = true)
        // With no banks left the tab shows its empty state, and the backend must list no bank ids
        // for the phone.
        app.idleUntil { main.findViewById<View>(R.id.noBankFrameAddBankButton).isShown }
        assertEquals(emptyList<String>(), app.backend.banks.bankIds(phone))
    }

    /** The card's menu, its "delete" entry, and the dialog's answer. */
    private fun deleteFromMenu(main: AppCompatActivity, card: View, confirm: Boolean) {
        // The click goes to the row holding the balance text, which opens that bank's menu.
        card.row().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankMenuFragment && it.isResumed } }
        val menu = main.supportFragmentManager.fragments.first { it is BankMenuFragment }.requireView()
        app.idleUntil { menu.hasText("Удалить банк") }
        menu.findText("Удалить банк")!!.row().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankDeletionDialog && it.isResumed } }
        val dialog = main.supportFragmentManager.fragments.first { it is BankDeletionDialog }
        dialog.requireView().findViewById<View>(if (confirm) R.id.bankDeletionSubmitButton else R.id.bankDeletionCancelButton).performClick()
        // Waiting until neither dialog nor menu remains lets the next call start from the plain
        // bank tab.
        app.idleUntil { main.supportFragmentManager.fragments.none { it is BankDeletionDialog || it is BankMenuFragment } }
    }
}
