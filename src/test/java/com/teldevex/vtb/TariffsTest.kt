/*
 * Robolectric tests of the tariff-change screen. openTariffs seeds the backend with a tax task, an
 * optional company and an optional active tariff, then opens the personal account and taps the
 * change-tariff text. selectTab switches the TabLayout once it is shown. The tests open a group's
 * carousel and check the module counter and when the buy button is shown. Where the button must
 * stay hidden, they wait a fixed second before asserting, because idleUntil can only wait for
 * something to appear.
 */
package com.teldevex.vtb

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // No tab is selected first, so the opening tab is the one that lists the connected tariff.
        app.idleUntil { screen.shownTexts().containsAll(listOf("Подключённый тариф", "УСН Доходы")) }

        selectTab(app, screen, 2)
        app.idleUntil { screen.shownTexts().contains("Дополнительная отчётность") }
        screen.clickText("Дополнительная отчётность")
        app.idleUntil { screen.shownTexts().containsAll(listOf("Дополнительные модули", "Количество отчётов:", "1")) }
        val carousel = screen.findViewById<View>(R.id.tariffsCarouselRoot)
        // The counter starts at 1, so two taps on plus give 3.
        carousel.findViewById<View>(R.id.moduleAmountPlus).performClick()
        carousel.findViewById<View>(R.id.moduleAmountPlus).performClick()
        assertEquals("3", carousel.findViewById<TextView>(R.id.moduleAmount).text.toString())
        app.idleUntil { carousel.findViewById<View>(R.id.tariffsCarouselActionButton).isShown }
    }

    @Test
    fun theConnectedTariffCannotBeBoughtAgainButAnotherCan() {
        val screen = openTariffs(app, phone, withCompany = true).window.decorView
        selectTab(app, screen, 1)
        app.idleUntil { screen.shownTexts().contains("УСН Доходы") }
        screen.clickText("УСН Доходы")
        val buy = carouselButton(screen)
        // A fixed wait: a hidden state cannot be awaited, so the carousel gets a second to settle
        // before its button is checked.
        app.waitMillis(1000)
        assertFalse(buy().isShown)

        // Page 1 holds a tariff other than the connected one, which may be bought.
        screen.findViewById<ViewPager2>(R.id.tariffsCarouselViewPager).currentItem = 1
        app.idleUntil { buy().isShown }
    }

    @Test
    fun withoutATariffModulesCannotBeBoughtButTariffsCan() {
        // With tariff null, openTariffs sets no active tariff.
        val activity = openTariffs(app, phone, withCompany = true, tariff = null)
        val screen = activity.window.decorView
        selectTab(app, screen, 2)
        app.idleUntil { screen.shownTexts().contains("Восстановление учёта") }
        screen.clickText("Восстановление учёта")
        app.idleUntil { screen.shownTexts().contains("Количество месяцев:") }
        app.waitMillis(1000)
        assertFalse(carouselButton(screen)().isShown)

        // Back leaves the module carousel and returns to the tabs.
        @Suppress("DEPRECATION") activity.onBackPressed()
        selectTab(app, screen, 1)
        app.idleUntil { screen.shownTexts().contains("УСН Доходы") }
        screen.clickText("УСН Доходы")
        app.idleUntil { carouselButton(screen)().isShown }
    }

    @Test
    fun beforeTheOnboardingIsFinishedAWarningShowsAndNothingCanBeBought() {
        val activity = openTariffs(app, phone, withCompany = false)
        val screen = activity.window.decorView
        // Takes the first dialog fragment in the activity as the onboarding warning; once it is
        // dismissed and removed, the lambda yields null.
        val warning = { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        app.idleUntil { warning()?.isShowing == true }
        warning()!!.window!!.decorView.clickText(activity.getString(R.string.tariffs_onboarding_warning_button))
        app.idleUntil { warning() == null }

        selectTab(app, screen, 1)
        app.idleUntil { screen.shownTexts().contains("УСН Доходы минус расходы") }
        screen.clickText("УСН Доходы минус расходы")
        app.idleUntil { screen.shownTexts().contains("Тарифы") }
        app.waitMillis(1000)
        assertFalse(carouselButton(screen)().isShown)
    }

    /**
     * Returns a lambda that waits until the button exists and then finds it again on each call, so
     * callers get the current view even if the carousel is rebuilt.
     */
    private fun carouselButton(screen: View): () -> View = {
        app.idleUntil { screen.findViewById<View>(R.id.tariffsCarouselActionButton) != null }
        screen.findViewById(R.id.tariffsCarouselActionButton)
    }

    companion object {
        /**
         * A user with a tax task and the [tariff] "УСН Доходы" (and a company when [withCompany])
         * opens the personal account and taps "change tariff": the personal account's activity.
         */
        fun openTariffs(app: AppRule, phone: String, withCompany: Boolean, tariff: String? = "income_tariff"): AppCompatActivity {
            app.backend.addTask(phone, BackendServer.TaskSpec.of("tax", "Налог УСН"))
            // Without the company, the warning test gets its onboarding warning.
            if (withCompany) app.backend.setCompany(phone, "771234567890", "ИП Иванов", "ie", "01.02.2020")
            // With a null tariff, no active tariff is set, as in the modules test.
            if (tariff != null) app.backend.billing().setActive(phone, tariff, 1, 200)
            val account: AppCompatActivity = PersonalAccountTest.openPersonalAccount(app, phone)
            val root = account.window.decorView
            // Waits for the tariff title to be filled in, so the account's data has loaded before
            // the change-tariff text is tapped.
            app.idleUntil { account.findViewById<TextView>(R.id.tariffTitle)?.text?.isNotEmpty() == true }
            root.clickText(account.getString(R.string.personal_account_change_tariff))
            app.idleUntil { account.findViewById<View>(R.id.tariffsTabLayout)?.isShown == true }
            return account
        }

        fun selectTab(app: AppRule, root: View, index: Int) {
            app.idleUntil { root.findViewById<View>(R.id.tariffsTabLayout)?.isShown == true }
            // Throws if the index has no tab, because getTabAt then returns null.
            root.findViewById<TabLayout>(R.id.tariffsTabLayout).getTabAt(index)!!.select()
        }
    }
}
