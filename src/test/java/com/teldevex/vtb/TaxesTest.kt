/*
 * Opens the taxes screen the way a user would, by tapping a pushed notification. openTaxes signs
 * in, sends a quarter-end push through the backend, then builds a fresh MainActivity from the
 * notification's content intent and waits for TaxesFragment. The tests then read the year tabs,
 * the summary and the payment rows, or the empty state when no tax payments exist.
 */
package com.teldevex.vtb

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.taxes.view.TaxesFragment
import com.google.android.material.tabs.TabLayout
import com.teldevex.vtb.presentation.main.activity.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import statement.model.Money
import stubs.backend.BackendServer.TaskSpec
import testing.AppRule
import testing.deliverPushesThroughFcm
import testing.shownNotifications
import java.math.BigDecimal

/**
 * The taxes screen (J30): after the PIN, a tap on the quarter-end push opens the signed-in shell on it.
 */
@RunWith(AndroidJUnit4::class)
class TaxesTest {

    /**
     * A fresh AppRule per test gives each test its own backend, so seeded payments never leak
     * between tests.
     */
    @get:Rule
    val app = AppRule()

    /**
     * This phone differs from the other tests' phones. Every backend seed and the sign-in use it.
     */
    private val phone = "+79160000003"

    /** Signs in with the PIN, then taps the quarter-end push's notification, which opens the shell on the taxes screen. */
    private fun openTaxes(): AppCompatActivity {
        // Every test adds this tax task, including the one without payments. The empty state there
        // therefore depends on payments, not on tasks.
        app.backend.addTask(phone, TaskSpec.of("tax", "УСН за 4 квартал"))
        // Pushes must be routed before the app starts, so that signing in registers a push token.
        // The wait below depends on that token.
        app.deliverPushesThroughFcm()
        app.openSignedIn(phone)
        val push = app.backend.push()
        app.idleUntil { push.tokens().isNotEmpty() }
        // The data type quarterEnd is what makes the notification's tap open the taxes screen.
        push.send("Конец квартала", "Пора платить налоги", mapOf("type" to "quarterEnd"))
        app.idleUntil { shownNotifications().isNotEmpty() }
        // Takes the intent saved in the newest notification's content intent, which is what a tap
        // would start.
        val tap = shadowOf(shownNotifications().last().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The shell from openSignedIn stays alive; the tap builds a second one.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        app.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? TaxesFragment)?.isResumed == true }
        return main
    }

    /**
     * Rows appear in display order. Each one yields its title, date and amount texts.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.map {
        listOf(R.id.taxItemTitle, R.id.taxItemDate, R.id.taxItemAmount).map { id -> it.findViewById<TextView>(id).text.toString() }
    }

    private fun rub(amount: String) = Money(BigDecimal(amount), "643").toString()

    @Test
    fun theLastTwoYearsShowAsTabsWithTheLatestOpenAndItsPaymentsNewestFirst() {
        // Four payments across three years, two of them in the latest year.
        app.backend.addTaxPayment(phone, "2024-04-25", "3000.00", "УСН за 1 квартал 2024")
        app.backend.addTaxPayment(phone, "2025-04-25", "5000.00", "УСН за 1 квартал 2025")
        app.backend.addTaxPayment(phone, "2026-04-27", "6000.00", "УСН за 1 квартал 2026")
        app.backend.addTaxPayment(phone, "2026-07-25", "7000.00", "УСН за 2 квартал 2026")
        val main = openTaxes()
        val tabs = main.findViewById<TabLayout>(R.id.taxesTabLayout)
        val list = main.findViewById<RecyclerView>(R.id.taxesRecycleView)
        // Waits for both year tabs and the open tab's two rows.
        app.idleUntil { tabs.tabCount == 2 && list.childCount == 2 }

        // Only the last two years get tabs, so the oldest year's payment has none.
        assertEquals(listOf("2025", "2026"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        // The summary is 3000 + 5000 + 6000 + 7000 = 21000. It counts all four payments, including
        // the one whose year has no tab.
        assertEquals(rub("21000.00"), main.findViewById<TextView>(R.id.taxesScreenSummary).text.toString())
        assertEquals(
            listOf(listOf("УСН за 2 квартал 2026", "25.07.2026", rub("7000.00")), listOf("УСН за 1 квартал 2026", "27.04.2026", rub("6000.00"))),
            rows(list)
        )

        tabs.getTabAt(0)!!.view.performClick()
        app.idleUntil { list.childCount == 1 }
        // The earlier year's tab shows its single payment.
        assertEquals(listOf(listOf("УСН за 1 квартал 2025", "25.04.2025", rub("5000.00"))), rows(list))
    }

    @Test
    fun withoutTaxesTheScreenOffersToAddABank() {
        val main = openTaxes()
        app.idleUntil { main.findViewById<View>(R.id.noBankTaxesFrameAddBankButton).isShown }
        // With no payments there are no year tabs, and the title keeps only its fixed prefix.
        assertEquals(0, main.findViewById<TabLayout>(R.id.taxesTabLayout).tabCount)
        assertTrue(main.findViewById<TextView>(R.id.taxesScreenTitle).text.startsWith("Налоги на "))
    }
}
