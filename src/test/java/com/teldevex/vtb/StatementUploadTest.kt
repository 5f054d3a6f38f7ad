package com.teldevex.vtb

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bank2.BankFragment
import app.bank2.BankMenuFragment
import app.bankadd.BankAddStartFragment
import app.repository.QuizRepository
import bank.statement.ExcessiveSizeException
import bank.statement.IncorrectFileTypeException
import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payment.bank.statement.StatementEnterBankFragment
import payment.bank.statement.StatementEnterBankModelHolder
import payment.bank.statement.StatementResultFragment
import payment.bank.statement.StatementStartFragment
import payment.bank.statement.StatementUploadFragment
import stubs.backend.BankRoutes.AccountSpec
import stubs.backend.BankRoutes.Customer
import stubs.backend.BankRoutes.OperationSpec
import testing.AppRule
import testing.findText
import testing.hasText
import testing.row
import testing.tap
import testing.texts
import java.io.File
import java.nio.charset.Charset

/**
 * J23: a bank is added by its 1C statement (a bank not in the list: the bank's name from the
 * suggestions, the file from the picker; "Готово" shows it on the bank tab), and a connected
 * bank's statement adds its operations from the bank's menu.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h800dp")
class StatementUploadTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000023"

    @Test
    fun aBankIsAddedByItsStatement() {
        val (main, statement) = openUpload()
        pickFile(statement, file("statement.txt", oneC("40702810900000001234")))
        awaitScreen<StatementResultFragment>(statement)
        val result = app.current(statement)!!.requireView()
        app.idleUntil { result.hasText("Выписка загружена") }
        // The screen's texts are the failure message. The 2 matches the statement's two documents.
        assertTrue(result.texts().toString(), result.hasText("Банк «АО \"БАНК РАССВЕТ\"» подключён, операций: 2"))
        // single() also fails unless exactly one bank was added.
        assertEquals("connected", app.backend.banks.status(app.backend.banks.bankIds(phone).single()))

        // "Готово" closes the flow onto the bank tab, which shows the new bank's operations.
        result.findViewById<View>(R.id.resultButton).tap()
        app.returnTo(main, statement)
        // Re-read on every poll, because the fragment and its view may be replaced while the shell
        // returns.
        val bank = { main.supportFragmentManager.findFragmentByTag("BankFragment")?.view }
        app.idleUntil { bank()?.isShown == true && bank()!!.hasText("Аренда за май") }
    }

    /** A broken 1C file opens the result in its own activity, with the server's reason; no bank is added. */
    @Test
    fun aBrokenStatementShowsWhyItCannotBeRead() {
        val (_, statement) = openUpload()
        // Without the closing line the server treats the file as cut off.
        pickFile(statement, file("statement.txt", oneC("40702810900000001234").replace("КонецФайла", "")))
        val result = app.startNext(statement)
        awaitScreen<StatementResultFragment>(result)
        val view = app.current(result)!!.requireView()
        app.idleUntil { view.hasText("Не удалось прочитать выписку") }
        assertTrue(view.texts().toString(), view.hasText("файл обрезан: нет строки КонецФайла"))
        assertEquals(emptyList<String>(), app.backend.banks.bankIds(phone))
    }

    /** The repository refuses a file over 1 MiB or not plain text before sending it; 1 MiB itself is sent. */
    @Test
    fun theStatementMustBeATextFileOfAtMostOneMebibyte() {
        app.signIn(phone, "2580")
        val repository = GlobalContext.get().get<QuizRepository>()
        // blockingGet wraps a checked exception in a RuntimeException.
        fun upload(file: File) = runCatching { repository.fetchQuestions("Банк", file.absolutePath).blockingGet() }
        // (1 shl 20) + 1 = 1 048 577 single-byte characters, one byte over 1 MiB.
        assertTrue(upload(file("big.txt", "x".repeat((1 shl 20) + 1))).exceptionOrNull()?.cause is ExcessiveSizeException)
        // The content is a valid statement; only the name differs.
        assertTrue(upload(file("statement.pdf", oneC("40702810900000001234"))).exceptionOrNull()?.cause is IncorrectFileTypeException)
        // Sent, and the server finds no 1C statement in it.
        assertEquals(BankConnectWithStatementStatus.INCORRECT_FILE_FORMAT, upload(file("full.txt", "x".repeat(1 shl 20))).getOrThrow().status)
    }

    @Test
    fun aConnectedBanksStatementAddsItsOperationsFromTheMenu() {
        app.backend.setCompany(phone, "7701234560", "ООО Ромашка")
        app.backend.banks.connect(phone, Customer("vtb", "ivan", "secret", false, listOf(AccountSpec("Расчётный счёт", "40702810•••1234", "150.00",
            listOf(OperationSpec("2024-04-30T10:00:00+03:00", "10.00", true, "ИП Петров", "Возврат"))))))
        val main = app.openSignedIn(phone)
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        val bank = bankTab(main)
        app.idleUntil { bank().hasText("Возврат") }

        // This account shares its first eight and last four digits with the connected masked
        // account, so the statement is accepted for it.
        sendStatementFromMenu(main, file("may.txt", oneC("40702810555500001234")))
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "Выписка загружена" }
        // The tab shows them once it is refreshed.
        bank().findViewById<View>(R.id.bankInvoiceAction).performClick()
        app.idleUntil { bank().hasText("Оплата по счёту 7") && bank().hasText("Аренда за май") }

        // Ends in 9999, so it matches no connected account and is refused.
        sendStatementFromMenu(main, file("other.txt", oneC("40702810555500009999")))
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "Выписку не удалось загрузить" }
    }

    /**
     * From the bank tab's empty state to the upload screen of a bank not in the list, named from
     * the suggestions: the shell and the statement's activity.
     */
    private fun openUpload(): Pair<AppCompatActivity, AppCompatActivity> {
        app.backend.setCompany(phone, "7701234560", "ООО Ромашка")
        val main = app.openSignedIn(phone)
        app.idleUntil { main.supportFragmentManager.findFragmentByTag("ActiveTasksMainFragment")?.isResumed == true }
        main.findViewById<View>(R.id.bankButton).performClick()
        // The button may not be inflated yet, hence the safe call.
        app.idleUntil { main.findViewById<View>(R.id.noBankFrameAddBankButton)?.isShown == true }
        main.findViewById<View>(R.id.noBankFrameAddBankButton).performClick()
        val add = app.startNext(main)
        awaitScreen<BankAddStartFragment>(add)
        add.findViewById<View>(R.id.bankChipOther).performClick()
        add.findViewById<View>(R.id.submitBankButton).performClick()

        val statement = app.startNext(add)
        awaitScreen<StatementStartFragment>(statement)
        statement.findViewById<View>(R.id.statementStartButton).performClick()
        awaitScreen<StatementEnterBankFragment>(statement)
        statement.findViewById<View>(R.id.statementEnterBankEditText).performClick()
        val enter = app.current(statement)!!
        app.idleUntil { enter.childFragmentManager.fragments.any { it is StatementEnterBankModelHolder && it.isResumed } }
        val sheet = enter.childFragmentManager.fragments.first { it is StatementEnterBankModelHolder }.requireView()
        sheet.findViewById<EditText>(R.id.suggestionsInputField).setText("Рассвет")
        app.idleUntil { sheet.hasText("БАНК РАССВЕТ") }
        sheet.findText("БАНК РАССВЕТ")!!.row().performClick()
        // Waits until the chosen suggestion's full name has been written back into the field.
        app.idleUntil { statement.findViewById<EditText>(R.id.statementEnterBankEditText).text.toString() == "АО \"БАНК РАССВЕТ\"" }
        statement.findViewById<View>(R.id.statementEnterBankButton).performClick()
        awaitScreen<StatementUploadFragment>(statement)
        return main to statement
    }

    /** Taps the upload button and picks [file] in the picker, which needs no read permission here. */
    private fun pickFile(statement: AppCompatActivity, file: File) {
        statement.findViewById<View>(R.id.resultButton).performClick()
        answerPicker(statement, file)
    }

    private fun answerPicker(activity: Activity, file: File) {
        // Peeked first, so the intent is consumed only once it exists.
        app.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "text/plain", picker.action to picker.type)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The picker was started too.
        while (shadowOf(activity).nextStartedActivity != null) continue
    }

    private fun sendStatementFromMenu(main: AppCompatActivity, file: File) {
        bankTab(main)().findText("150.00")!!.row().performClick()
        app.idleUntil { main.supportFragmentManager.fragments.any { it is BankMenuFragment && it.isResumed } }
        val menu = main.supportFragmentManager.fragments.first { it is BankMenuFragment }.requireView()
        app.idleUntil { menu.hasText("Загрузить выписку 1С") }
        menu.findText("Загрузить выписку 1С")!!.row().performClick()
        answerPicker(main, file)
    }

    /** Opens the bank tab (when another is open); the tab's view, as it is now. */
    private fun bankTab(main: AppCompatActivity): () -> View {
        val tab = { main.supportFragmentManager.findFragmentByTag("BankFragment") as? BankFragment }
        // Clicked only when the bank tab is not already shown.
        if (tab()?.isResumed != true) main.findViewById<View>(R.id.bankButton).performClick()
        app.idleUntil { tab()?.isResumed == true }
        // Returns a getter, so every call reads the tab's current view rather than one captured
        // now.
        return { tab()!!.requireView() }
    }

    /** A file that the picker offers, outside the app's cache (where the app copies what it is given). */
    private fun file(name: String, text: String): File =
        File(ApplicationProvider.getApplicationContext<android.app.Application>().filesDir, "picked/$name").apply {
            parentFile!!.mkdirs()
            // Encoded in windows-1251 to match the "Кодировка=Windows" header; each Cyrillic
            // letter takes one byte.
            writeBytes(text.toByteArray(Charset.forName("windows-1251")))
        }

    /** A May statement of [account] in 1C's exchange format: a payment out and one in. */
    private fun oneC(account: String) = listOf(
        "1CClientBankExchange", "ВерсияФормата=1.03", "Кодировка=Windows", "Отправитель=Интернет-банк",
        "ДатаНачала=01.05.2024", "ДатаКонца=31.05.2024", "РасчСчет=$account",
        "СекцияРасчСчет", "ДатаНачала=01.05.2024", "ДатаКонца=31.05.2024", "РасчСчет=$account",
        "НачальныйОстаток=1000.00", "ВсегоПоступило=500.50", "ВсегоСписано=200.00", "КонечныйОстаток=1300.50", "КонецРасчСчет",
        "СекцияДокумент=Платежное поручение", "Номер=15", "Дата=02.05.2024", "Сумма=200.00",
        "ПлательщикСчет=$account", "Плательщик1=ООО \"РОМАШКА\"", "ПолучательСчет=40702810000000005678",
        "Получатель1=ООО \"Поставщик\"", "НазначениеПлатежа=Оплата по счёту 7", "ДатаСписано=02.05.2024", "КонецДокумента",
        "СекцияДокумент=Платежное поручение", "Номер=3", "Дата=05.05.2024", "Сумма=500.50",
        "ПлательщикСчет=40702810000000009999", "Плательщик1=ИП Сидоров", "ПолучательСчет=$account",
        "Получатель1=ООО \"РОМАШКА\"", "НазначениеПлатежа=Аренда за май", "ДатаПоступило=05.05.2024", "КонецДокумента",
        "КонецФайла").joinToString("\r\n")

    /**
     * The type check is reified, so it needs an inline function.
     */
    private inline fun <reified T : Fragment> awaitScreen(activity: AppCompatActivity) =
        app.idleUntil { (app.current(activity) as? T)?.isResumed == true }
}
