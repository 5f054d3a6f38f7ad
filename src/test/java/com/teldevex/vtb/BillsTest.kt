/*
 * Covers the bills flows. A new bill is filled page by page, saved as a draft and issued to an
 * account. A draft is issued first with no account and then to an account without requisites. The
 * list shows, opens and deletes drafts, and an invoice's PDF is previewed, shared and deleted.
 * Every test seeds the backend through account() and invoice() before openBills signs in, so the
 * list loads exactly what was seeded, and assertions check both the screens and
 * app.backend.invoices. Pages are found through screen() and waited for until resumed. The class
 * Config registers ShadowPdfProcessor as a Robolectric shadow for all these tests.
 */
package com.teldevex.vtb

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bill.BillDeletionDialogFragment
import app.bill.BillPdfFragment
import app.bill.ui.BasisFragment
import app.bill.ui.CompanyFragment
import app.bill.ui.InvoiceFragment
import app.bill.ui.NewBillFragment
import app.bill.ui.NewBillFragment2
import app.bills.main.BillsFragment
import app.checkbill.CheckBillFragment
import braraLix.BraraLixDialog
import braraLix.NoBanksFragment
import com.google.android.material.chip.ChipGroup
import requisites.BillRequisitesAlertFragment
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer.BankAccountSpec
import stubs.backend.BackendServer.InvoiceLine
import stubs.backend.BackendServer.InvoiceSpec
import stubs.backend.BackendServer.Requisites
import stubs.backend.BackendServer.TaskSpec
import testing.AppRule
import testing.ShadowPdfProcessor
import testing.touch

/**
 * The bills (J31–J33) against the stand-in backend: from the PIN screen, the settings tab's bills
 * item opens the list in the signed-in shell.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfProcessor::class])
class BillsTest {

    /**
     * The rule supplies the backend handle, sign-in, idling and timed waits used by every helper
     * here.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Every seeded account and invoice belongs to this number, and openBills signs in with it too,
     * so the bills list shows them.
     */
    private val phone = "+79160000004"

    /**
     * These requisites are the default for account(); the test for an account without requisites
     * passes null instead.
     */
    private val requisites = Requisites("ИП Иванов Иван Иванович", "771234567890", null, "044525225", "30101810400000000225")

    /**
     * The parameter has the same name as the property, so the default value needs this. to reach
     * it. The returned account id is later compared with issued invoices' accountId().
     */
    private fun account(requisites: Requisites? = this.requisites) =
        app.backend.addBankAccount(phone, BankAccountSpec("sber", "Сбербанк", "Расчётный счёт", "40802810000000000001", requisites))

    /**
     * Every seeded invoice has the date 2026-12-01, the same buyer number and the basis "Договор №
     * 5". The tests read these back as "01.12.2026" and "Договор № 5". The returned id is matched
     * against id() when an invoice is deleted.
     */
    private fun invoice(type: String, number: Int, buyer: String, accountId: String?, vararg lines: InvoiceLine) =
        app.backend.addInvoice(phone, InvoiceSpec(type, number, "2026-12-01", buyer, "7701234560", accountId, "Договор № 5", lines.toList()))

    /**
     * Returns null before any fragment has been added. Callers cast with as?, so a missing page or
     * the wrong page just reads as not there yet.
     */
    private fun AppCompatActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    private fun TextView.value() = text.toString()

    /**
     * Fails if the view has no TextView with that id, which turns a missing label into a test
     * error.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).value()

    /** After the PIN, the settings tab's bills item opens the bills list. */
    private fun openBills(): AppCompatActivity {
        app.backend.addTask(phone, TaskSpec.of("tax", "УСН за 4 квартал"))
        // The task is added before sign-in, so the shell loads it on its first fetch.
        val main = app.openSignedIn(phone)
        main.findViewById<View>(R.id.moreButton).performClick()
        val settings = { main.findViewById<RecyclerView?>(R.id.settingsRecycleView) }
        // The settings list fills in asynchronously. Only attached children count, so the wait
        // ends once a row labelled "Счета" has been laid out.
        app.idleUntil { settings()?.let { list -> (0 until list.childCount).any { list.getChildAt(it).text(R.id.settingsItemText) == "Счета" } } == true }
        val list = settings()!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.settingsItemText) == "Счета" }.performClick()
        app.idleUntil { (main.screen() as? BillsFragment)?.isResumed == true }
        return main
    }

    /**
     * Only the rows currently attached to the RecyclerView, not every adapter item; this is enough
     * for the short lists seeded here.
     */
    private fun rows(main: AppCompatActivity): List<View> = main.findViewById<RecyclerView>(R.id.billsRecycleView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * On every form page, the view with id secondaryView inside the current page serves as the
     * Next control.
     */
    private fun next(main: AppCompatActivity) = main.screen()!!.requireView().findViewById<View>(R.id.secondaryView)

    /** Waits for the form's page [T] and presses Next. */
    private inline fun <reified T : Fragment> pressNext(main: AppCompatActivity) {
        // Waits both for the page and for Next being enabled, since Next only becomes enabled once
        // the page's fields pass its checks.
        app.idleUntil { (main.screen() as? T)?.isResumed == true && next(main).isEnabled }
        next(main).touch()
    }

    private fun TextView.type(text: String) {
        setText(text)
        // A 100 ms pause after each entry, so the page's reaction to the new text has run before
        // the next check reads the form.
        app.waitMillis(100)
    }

    /** The rows of a list (a direct child each), once it shows [count] of them. */
    private fun RecyclerView.rows(count: Int): List<View> {
        // Needs exactly count children. A list that shows more rows than that never satisfies the
        // wait.
        app.idleUntil { childCount == count }
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun aNewBillIsFilledPageByPageSavedAsADraftAndIssuedToAnAccount() {
        // The account exists before the shell opens, so the issue step later offers it as the only
        // choice.
        val accountId = account()
        val main = openBills()
        app.idleUntil { main.findViewById<View>(R.id.addBillButton).isEnabled }
        main.findViewById<View>(R.id.addBillButton).touch()
        app.idleUntil { (main.screen() as? InvoiceFragment)?.isResumed == true }
        // The number 7 comes back as issued.number() at the end.
        main.findViewById<TextView>(R.id.numberEditText).type("7")
        pressNext<InvoiceFragment>(main)

        app.idleUntil { (main.screen() as? CompanyFragment)?.isResumed == true }
        assertFalse("a bill needs a buyer", next(main).isEnabled)
        main.findViewById<View>(R.id.companyEditText).performClick()
        val company = main.screen() as CompanyFragment
        // The buyer picker is a child of CompanyFragment, so it is searched for in that fragment's
        // childFragmentManager, not in the activity's.
        app.idleUntil { company.childFragmentManager.fragments.any { it is NewBillFragment2 && it.isResumed } }
        val sheet = company.childFragmentManager.fragments.first { it is NewBillFragment2 }.requireView()
        // Typing the buyer number yields one suggestion. Picking it fills the field with BUYER,
        // which the next wait checks for.
        sheet.findViewById<TextView>(R.id.suggestionsInputField).type("7701234560")
        sheet.findViewById<RecyclerView>(R.id.suggestionsRecyclerView).rows(1)[0].performClick()
        app.idleUntil { main.findViewById<TextView>(R.id.companyEditText).value() == BUYER }
        pressNext<CompanyFragment>(main)

        app.idleUntil { (main.screen() as? BasisFragment)?.isResumed == true }
        // Whitespace alone counts as an empty basis, so Next stays disabled.
        main.findViewById<TextView>(R.id.basisEditText).type("   ")
        assertFalse("a blank basis is none", next(main).isEnabled)
        main.findViewById<TextView>(R.id.basisEditText).type("Договор № 9")
        pressNext<BasisFragment>(main)

        app.idleUntil { (main.screen() as? NewBillFragment)?.isResumed == true }
        // The services list is the first RecyclerView that findList meets in the page.
        val services = findList(main.screen()!!.requireView())!!
        fun fill(row: View, title: String, amount: String, unit: String, price: String) {
            row.findViewById<TextView>(R.id.serviceTitleEditText).type(title)
            row.findViewById<TextView>(R.id.serviceAmountEditText).type(amount)
            row.findViewById<TextView>(R.id.serviceUnitEditText).type(unit)
            row.findViewById<TextView>(R.id.servicePriceEditText).type(price)
        }
        /** Scrolls the list to its row [position] and gives that row once it is shown. */
        fun row(position: Int): View {
            // Rows away from the screen may not be bound. Each retry therefore scrolls again
            // before asking for the holder at that position.
            app.idleUntil {
                services.scrollToPosition(position)
                services.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true
            }
            return services.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // An amount of 0 is entered on purpose so that the check below sees Next disabled.
        fill(row(0), "Консультация", "0", "ч", "1500")
        assertFalse("a service needs an amount above 0", next(main).isEnabled)
        row(0).findViewById<TextView>(R.id.serviceAmountEditText).type("2")
        // The add button sits in the row after the last service. One service plus that row is two
        // items; after adding a service there are three, which the next wait checks.
        row(1).findViewById<View>(R.id.newBillAddServiceButton).performClick()
        app.idleUntil { services.adapter!!.itemCount == 3 }
        fill(row(1), "Выезд", "1", "шт", "1100")
        // The third chip (index 2) of the second service's chip group is chosen; the total checked
        // at the end does not depend on it.
        row(1).findViewById<ChipGroup>(R.id.enumChipGroupView).getChildAt(2).performClick()
        pressNext<NewBillFragment>(main)

        app.idleUntil { (main.screen() as? CheckBillFragment)?.view?.findViewById<TextView>(R.id.checkBuyerEditText)?.value() == BUYER }
        // Pressing Next on the last page has already stored the bill as a single DRAFT before it
        // is issued.
        assertEquals(listOf("DRAFT"), app.backend.invoices(phone).map { it.type() })
        main.findViewById<View>(R.id.checkBillButton).performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BraraLixDialog && it.isResumed } }
        val accounts = main.supportFragmentManager.fragments.first { it is BraraLixDialog }.requireView()
            .findViewById<RecyclerView>(R.id.banksSelectorRecyclerView)
        // The account list holds the one account seeded at the start; choosing it issues the bill.
        accounts.rows(1)[0].performClick()

        app.idleUntil { (main.screen() as? BillPdfFragment)?.isResumed == true }
        assertEquals("Счёт $BUYER", main.findViewById<TextView>(R.id.toolbarSubtitle).value())
        val issued = app.backend.invoices(phone).single()
        // The draft itself becomes the INVOICE: there is still a single record, now with number 7,
        // the chosen account and the basis typed on the basis page.
        assertEquals(listOf("INVOICE", 7, accountId, "Договор № 9"), listOf(issued.type(), issued.number(), issued.accountId(), issued.description()))
        // compareTo ignores scale, so 4100.00 also matches. The total is 2 × 1500 + 1 × 1100 =
        // 4100.
        assertEquals(0, issued.total().compareTo(java.math.BigDecimal("4100")))
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView it finds; it does not
     * look inside a RecyclerView for nested lists.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun issuingADraftWithoutAccountsOffersABankAndToAnAccountWithoutRequisitesAsksForThem() {
        // The null account id seeds a draft that is tied to no account.
        invoice("DRAFT", 4, "ИП Смирнова", null, InvoiceLine("Ремонт", 1, "шт", "800.50", "none"))
        val main = openBills()
        app.idleUntil { rows(main).size == 1 }
        // The row's footer opens the row; the deletion test taps the title instead.
        rows(main)[0].findViewById<View>(R.id.footer).performClick()
        app.idleUntil { (main.screen() as? CheckBillFragment)?.view?.findViewById<TextView>(R.id.checkBuyerEditText)?.value() == "ИП Смирнова" }
        main.findViewById<View>(R.id.checkBillButton).performClick()
        // With no bank account at all, issuing leads to NoBanksFragment, and its OK button returns
        // to the checking page.
        app.idleUntil { (main.screen() as? NoBanksFragment)?.isResumed == true }
        main.findViewById<View>(R.id.noBankOkButton).performClick()
        app.idleUntil { (main.screen() as? CheckBillFragment)?.isResumed == true }

        // An account without requisites is added while the checking page stays open; the next tap
        // lists it.
        account(requisites = null)
        main.findViewById<View>(R.id.checkBillButton).performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BraraLixDialog && it.isResumed } }
        main.supportFragmentManager.fragments.first { it is BraraLixDialog }.requireView()
            .findViewById<RecyclerView>(R.id.banksSelectorRecyclerView).rows(1)[0].performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BillRequisitesAlertFragment && it.isResumed } }
        // The requisites alert stops the issue, so the record is still a DRAFT.
        assertEquals("DRAFT", app.backend.invoices(phone).single().type())
    }

    @Test
    fun theBillsListShowsDraftsAndInvoicesOpensADraftForCheckingAndDeletesOne() {
        val accountId = account()
        // One line of 2 × 1500.00 gives 3000, the amount the invoice row shows.
        invoice("INVOICE", 3, "ООО Ромашка", accountId, InvoiceLine("Консультация", 2, "ч", "1500.00", "20"))
        val draft = invoice("DRAFT", 4, "ИП Смирнова", null, InvoiceLine("Ремонт", 1, "шт", "800.50", "none"))
        val main = openBills()
        app.idleUntil { rows(main).size == 2 }

        // The destructuring expects the draft row first, even though the invoice was added first.
        val (draftRow, invoiceRow) = rows(main)
        assertEquals(listOf("ИП Смирнова", "№ 4 от 01.12.2026", main.getString(R.string.bills_status_draft)),
            listOf(draftRow.text(R.id.fourthLabel), draftRow.text(R.id.thirdLabel), draftRow.text(R.id.secondLabel)))
        // The expected text is built with the same pattern in locale ru, so the grouping and
        // decimal signs match what the app prints for 3000.
        assertEquals(String.format(java.util.Locale("ru"), "%,.2f ₽", 3000.0), invoiceRow.text(R.id.firstLabel))
        assertEquals(main.getString(R.string.bills_status_invoice), invoiceRow.text(R.id.secondLabel))

        draftRow.findViewById<View>(R.id.footer).performClick()
        app.idleUntil { (main.screen() as? CheckBillFragment)?.view?.findViewById<TextView>(R.id.checkBuyerEditText)?.value() == "ИП Смирнова" }
        val check = main.screen()!!.requireView()
        assertEquals("4", check.text(R.id.checkNumberEditText))
        assertEquals("Договор № 5", check.text(R.id.checkBasisEditText))
        assertEquals("01.12.2026", check.text(R.id.checkDateEditText))

        // Back returns to the list, which is then waited for with both rows again.
        main.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { (main.screen() as? BillsFragment)?.isResumed == true && rows(main).size == 2 }
        // Tapping the title of row 0, the draft, deletes it. The backend then keeps only the
        // invoice.
        rows(main)[0].findViewById<View>(R.id.title).performClick()
        app.idleUntil { rows(main).size == 1 }
        assertEquals(listOf("INVOICE"), app.backend.invoices(phone).map { it.type() })
        assertTrue(app.backend.invoices(phone).none { it.id() == draft })
    }

    @Test
    fun anInvoiceOpensItsPdfWhichIsSharedAndDeleted() {
        val accountId = account()
        invoice("INVOICE", 3, "ООО Ромашка", accountId,
            InvoiceLine("Консультация", 2, "ч", "1500.00", "20"), InvoiceLine("Выезд", 1, "шт", "1100.00", "10"))
        val main = openBills()
        app.idleUntil { rows(main).size == 1 }
        rows(main)[0].findViewById<View>(R.id.footer).performClick()
        // An enabled share button is the sign that the PDF is ready.
        app.idleUntil { (main.screen() as? BillPdfFragment)?.view?.findViewById<View>(R.id.billPdfShareButton)?.isEnabled == true }
        val pdf = main.screen()!!.requireView()
        assertEquals("Счёт ООО Ромашка", pdf.text(R.id.toolbarSubtitle))
        assertEquals("№ 3 от 01.12.2026", pdf.text(R.id.toolbarTitle))
        val image = pdf.findViewById<ImageView>(R.id.billPdfImage)
        app.idleUntil { image.drawable != null }
        val page = (image.drawable as BitmapDrawable).bitmap
        // Height over width must be 842/595 ≈ 1.415, the portrait A4 ratio in points, to within
        // 0.01.
        assertEquals(842.0 / 595.0, page.height.toDouble() / page.width, 0.01)
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        // More than 80% of the pixels must be pure white.
        assertTrue("the page is white", pixels.count { it == Color.WHITE } > pixels.size * 0.8)
        // At least one pixel must be near black, meaning each colour channel is below 64.
        assertTrue("the page shows its text in black", pixels.any { Color.red(it) < 64 && Color.green(it) < 64 && Color.blue(it) < 64 })

        pdf.findViewById<View>(R.id.billPdfShareButton).performClick()
        // peek waits without taking the intent; the next line takes it off the queue.
        app.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the shared file through its content URI and extracts its text with PDFBox for the
        // checks below.
        val text = main.contentResolver.openInputStream(uri)!!.use { PDFTextStripper().getText(Loader.loadPDF(it.readBytes())) }
        assertTrue(text, text.contains("Счёт № 3 от 01.12.2026"))
        assertTrue(text, text.contains("Покупатель: ООО Ромашка, ИНН 7701234560"))
        assertTrue(text, text.contains("Итого: 4 100,00 руб."))
        assertTrue(text, text.contains("В том числе НДС: 600,00 руб."))

        pdf.findViewById<View>(R.id.billPdfMenuDots).performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BillDeletionDialogFragment && it.isResumed } }
        // The menu dots open a deletion sheet hosted in the activity's fragment manager.
        val sheet = main.supportFragmentManager.fragments.first { it is BillDeletionDialogFragment } as BillDeletionDialogFragment
        sheet.requireView().findViewById<View>(R.id.billDeletionSubmitButton).performClick()
        // With the only invoice gone, the list shows its empty view.
        app.idleUntil { (main.screen() as? BillsFragment)?.view?.findViewById<View>(R.id.billEmptyView)?.isShown == true }
        assertTrue(app.backend.invoices(phone).isEmpty())
    }

    private companion object {
        /** The suggestion stand-in's company with INN 7701234560. */
        const val BUYER = "ООО \"РОМАШКА\""
    }
}
