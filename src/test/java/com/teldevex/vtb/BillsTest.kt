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
import app.bills.main.BillsFragment
import app.checkbill.CheckBillFragment
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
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

/**
 * The bills (J31–J33) against the stand-in backend: from the PIN screen, the settings tab's bills
 * item opens the list in the signed-in shell.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfProcessor::class])
class BillsTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000004"

    private val requisites = Requisites("ИП Иванов Иван Иванович", "771234567890", null, "044525225", "30101810400000000225")

    private fun account(requisites: Requisites? = this.requisites) =
        app.backend.addBankAccount(phone, BankAccountSpec("sber", "Сбербанк", "Расчётный счёт", "40802810000000000001", requisites))

    private fun invoice(type: String, number: Int, buyer: String, accountId: String?, vararg lines: InvoiceLine) =
        app.backend.addInvoice(phone, InvoiceSpec(type, number, "2026-12-01", buyer, "7701234560", accountId, "Договор № 5", lines.toList()))

    private fun AppCompatActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    private fun TextView.value() = text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).value()

    /** After the PIN, the settings tab's bills item opens the bills list. */
    private fun openBills(): AppCompatActivity {
        app.backend.addTask(phone, TaskSpec.of("tax", "УСН за 4 квартал"))
        val main = app.openSignedIn(phone)
        main.findViewById<View>(R.id.moreButton).performClick()
        val settings = { main.findViewById<RecyclerView?>(R.id.settingsRecycleView) }
        app.idleUntil { settings()?.let { list -> (0 until list.childCount).any { list.getChildAt(it).text(R.id.settingsItemText) == "Счета" } } == true }
        val list = settings()!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.settingsItemText) == "Счета" }.performClick()
        app.idleUntil { (main.screen() as? BillsFragment)?.isResumed == true }
        return main
    }

    private fun rows(main: AppCompatActivity): List<View> = main.findViewById<RecyclerView>(R.id.billsRecycleView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theBillsListShowsDraftsAndInvoicesOpensADraftForCheckingAndDeletesOne() {
        val accountId = account()
        invoice("INVOICE", 3, "ООО Ромашка", accountId, InvoiceLine("Консультация", 2, "ч", "1500.00", "20"))
        val draft = invoice("DRAFT", 4, "ИП Смирнова", null, InvoiceLine("Ремонт", 1, "шт", "800.50", "none"))
        val main = openBills()
        app.idleUntil { rows(main).size == 2 }

        val (draftRow, invoiceRow) = rows(main)
        assertEquals(listOf("ИП Смирнова", "№ 4 от 01.12.2026", main.getString(R.string.bills_status_draft)),
            listOf(draftRow.text(R.id.fourthLabel), draftRow.text(R.id.thirdLabel), draftRow.text(R.id.secondLabel)))
        assertEquals(String.format(java.util.Locale("ru"), "%,.2f ₽", 3000.0), invoiceRow.text(R.id.firstLabel))
        assertEquals(main.getString(R.string.bills_status_invoice), invoiceRow.text(R.id.secondLabel))

        draftRow.findViewById<View>(R.id.footer).performClick()
        app.idleUntil { (main.screen() as? CheckBillFragment)?.view?.findViewById<TextView>(R.id.checkBuyerEditText)?.value() == "ИП Смирнова" }
        val check = main.screen()!!.requireView()
        assertEquals("4", check.text(R.id.checkNumberEditText))
        assertEquals("Договор № 5", check.text(R.id.checkBasisEditText))
        assertEquals("01.12.2026", check.text(R.id.checkDateEditText))

        main.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { (main.screen() as? BillsFragment)?.isResumed == true && rows(main).size == 2 }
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
        app.idleUntil { (main.screen() as? BillPdfFragment)?.view?.findViewById<View>(R.id.billPdfShareButton)?.isEnabled == true }
        val pdf = main.screen()!!.requireView()
        assertEquals("Счёт ООО Ромашка", pdf.text(R.id.toolbarSubtitle))
        assertEquals("№ 3 от 01.12.2026", pdf.text(R.id.toolbarTitle))
        val image = pdf.findViewById<ImageView>(R.id.billPdfImage)
        app.idleUntil { image.drawable != null }
        val page = (image.drawable as BitmapDrawable).bitmap
        assertEquals(842.0 / 595.0, page.height.toDouble() / page.width, 0.01)
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        assertTrue("the page shows its text", pixels.any { Color.red(it) < 128 })

        pdf.findViewById<View>(R.id.billPdfShareButton).performClick()
        app.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val text = main.contentResolver.openInputStream(uri)!!.use { PDFTextStripper().getText(Loader.loadPDF(it.readBytes())) }
        assertTrue(text, text.contains("Счёт № 3 от 01.12.2026"))
        assertTrue(text, text.contains("Покупатель: ООО Ромашка, ИНН 7701234560"))
        assertTrue(text, text.contains("Итого: 4 100,00 руб."))
        assertTrue(text, text.contains("В том числе НДС: 600,00 руб."))

        pdf.findViewById<View>(R.id.billPdfMenuDots).performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BillDeletionDialogFragment && it.isResumed } }
        val sheet = main.supportFragmentManager.fragments.first { it is BillDeletionDialogFragment } as BillDeletionDialogFragment
        sheet.requireView().findViewById<View>(R.id.billDeletionSubmitButton).performClick()
        app.idleUntil { (main.screen() as? BillsFragment)?.view?.findViewById<View>(R.id.billEmptyView)?.isShown == true }
        assertTrue(app.backend.invoices(phone).isEmpty())
    }
}
