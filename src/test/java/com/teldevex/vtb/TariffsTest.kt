package com.teldevex.vtb

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer
import testing.AppRule
import testing.clickText
import testing.shownTexts

/**
 * J35: the tariff change with its tabs (active, tariffs, modules) and the carousel of a group, with
 * the count of a module sold by count and the buy button where the rules allow it.
 */
@RunWith(AndroidJUnit4::class)
class TariffsTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000015"

    @Test
    fun tabsListWhatIsActiveAndOnSaleAndAModuleIsBoughtByCount() {
        val screen = openTariffs(app, phone, withCompany = true).window.decorView
        app.idleUntil { screen.shownTexts().containsAll(listOf("Подключённый тариф", "УСН Доходы")) }

        selectTab(screen, 2)
        app.idleUntil { screen.shownTexts().contains("Дополнительная отчётность") }
        screen.clickText("Дополнительная отчётность")
        app.idleUntil { screen.shownTexts().containsAll(listOf("Дополнительные модули", "Количество отчётов:", "1")) }
        val carousel = screen.findViewById<View>(R.id.tariffsCarouselRoot)
        carousel.findViewById<View>(R.id.moduleAmountPlus).performClick()
        carousel.findViewById<View>(R.id.moduleAmountPlus).performClick()
        assertEquals("3", carousel.findViewById<TextView>(R.id.moduleAmount).text.toString())
        app.idleUntil { carousel.findViewById<View>(R.id.tariffsCarouselActionButton).isShown }
    }

    companion object {
        /**
         * A user with a tax task and the tariff "УСН Доходы" (and a company when [withCompany])
         * opens the personal account and taps "change tariff": the personal account's activity.
         */
        fun openTariffs(app: AppRule, phone: String, withCompany: Boolean): AppCompatActivity {
            app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "Налог УСН"))
            if (withCompany) app.backend.promoCodes().setCompany(phone, "ИП Иванов", "771234567890", "ie")
            app.backend.billing().setActive(phone, "income_tariff", 1, 200)
            val account: AppCompatActivity = PersonalAccountTest.openPersonalAccount(app, phone)
            val root = account.window.decorView
            app.idleUntil { account.findViewById<TextView>(R.id.tariffTitle)?.text == "УСН Доходы" }
            root.clickText(account.getString(R.string.personal_account_change_tariff))
            app.idleUntil { account.findViewById<View>(R.id.tariffsTabLayout)?.isShown == true }
            return account
        }

        fun selectTab(root: View, index: Int) {
            root.findViewById<TabLayout>(R.id.tariffsTabLayout).getTabAt(index)!!.select()
        }
    }
}
