/*
 * Enters demo mode through the real start flow in enterDemo, then checks the demo shell in five
 * places: the tasks tab, the bank tab, a write that is blocked, the settings exit sheet, and a
 * restart with the flag still on. demoEnabled reads the flag from FlagStorage through Koin's
 * GlobalContext, so tests check the state directly instead of inferring it from screens. texts
 * flattens visible text for content checks. sheet waits for a resumed dialog fragment of a given
 * type in a given manager. exitTo ends on the phone screen with the flag off.
 */
package com.teldevex.vtb

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import app.auth.phone.InputPhoneNumberFragment
import app.bank2.BankFragment
import app.demomode.DemoModeBottomFragment
import app.demomode.DemoModeExitBottomFragment
import app.tasks.adapter.TaskDemoViewHolder
import app.terminator.TerminatorFragment
import callbacks.FlagStorage
import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import settings.SettingsMainFragment
import task.detail.TasksFragment
import testing.AppRule
import tutorial.view.TutorialFragment

/**
 * Demo mode (J9) from the program's start, with no backend at all (nothing listens where the app's
 * addresses point): the phone screen's "Демо-режим" turns the demo flag on, and the shell runs on
 * the bundled api-response files until an exit turns it off.
 */
@RunWith(AndroidJUnit4::class)
class DemoModeTest {

    @get:Rule
    val app = AppRule(withBackend = false)

    private fun demoEnabled() = GlobalContext.get().get<FlagStorage>().isEnabled()

    private fun AppCompatActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /**
     * Depth first in child order. A view that is not VISIBLE drops out together with its whole
     * subtree, so a hidden group's labels never appear. The order of the result matters to the
     * exact list checked on the demo page.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * reified lets the is T check work at runtime. The sheet found first is returned only after
     * one of its type is resumed.
     */
    private inline fun <reified T : DialogFragment> sheet(fragments: FragmentManager): T {
        app.idleUntil { fragments.fragments.any { it is T && it.isResumed } }
        return fragments.fragments.first { it is T } as T
    }

    /** Launches the app, passes the tutorial and takes the phone screen's demo mode; returns the shell it opens. */
    private fun enterDemo(): AppCompatActivity {
        // get() gives the launched activity, whose current fragment is then followed through the
        // tutorial.
        val start = app.launch().get()
        app.idleUntil { (app.current(start) as? TutorialFragment)?.isResumed == true }
        start.findViewById<View>(R.id.tutorialDeclineButton).performClick()
        app.idleUntil { (app.current(start) as? InputPhoneNumberFragment)?.isResumed == true }
        start.findViewById<View>(R.id.btnDemoMode).performClick()
        sheet<DemoModeBottomFragment>(start.supportFragmentManager).requireView().findViewById<View>(R.id.btnContinue).performClick()
        val main = app.startNext(start)
        // Requires at least one task row, since the callers use child 0 and search the list's
        // texts.
        app.idleUntil { (main.tab() as? TasksFragment)?.isResumed == true && main.findViewById<RecyclerView>(R.id.taskListRecycleView).childCount > 0 }
        return main
    }

    /** The exit sheet's "Выйти" opens registration (the phone screen) with demo mode off. */
    private fun exitTo(exitSheet: DemoModeExitBottomFragment, main: AppCompatActivity) {
        exitSheet.requireView().findViewById<View>(R.id.btnExit).performClick()
        val registration = app.startNext(main)
        // The exit must start AuthorizationActivity, not just show another fragment in the shell.
        assertTrue(registration is AuthorizationActivity)
        app.idleUntil { (app.current(registration) as? InputPhoneNumberFragment)?.isResumed == true }
        assertFalse(demoEnabled())
    }

    @Test
    fun demoModeRunsTheShellOnBundledTasksAndItsExitButtonReturnsToRegistration() {
        val main = enterDemo()
        assertTrue(demoEnabled())
        assertEquals("Демо-режим", main.findViewById<TextView>(R.id.tasksToolbarTitle).text.toString())
        val list = main.findViewById<RecyclerView>(R.id.taskListRecycleView)
        assertTrue(texts(list).containsAll(listOf("УСН за 2 квартал", "Новые реквизиты")))
        // Scrolls to position 2 and pauses 200 ms so that the holder at position 2 is bound before
        // its type is checked.
        list.scrollToPosition(2)
        app.waitMillis(200)
        assertTrue(list.findViewHolderForAdapterPosition(2) is TaskDemoViewHolder)

        // The bank tab: the bundled bank, its account and the account's operations.
        main.findViewById<View>(R.id.bankButton).performClick()
        // Waits for operation rows as well, so the bank texts below include the operations.
        app.idleUntil { (main.tab() as? BankFragment)?.isResumed == true && main.findViewById<RecyclerView>(R.id.operationsRecycleView).childCount > 0 }
        val bank = main.tab()!!.requireView()
        assertTrue(texts(bank).toString(), texts(bank).containsAll(listOf("Демо-режим", "Банк ВТБ", "Расчётный счёт", "ООО «Ромашка»", "Оплата по счёту № 1")))

        main.findViewById<View>(R.id.fabExitFromDemo).performClick()
        exitTo(sheet(main.supportFragmentManager), main)
    }

    @Test
    fun aWriteInDemoModeShowsTheDemoPageWhoseBackButtonReturnsToTheTasks() {
        val main = enterDemo()
        val list = main.findViewById<RecyclerView>(R.id.taskListRecycleView)
        val row = list.getChildAt(0)
        // A swipe uncovers the row's delete button; the deletion has no bundled answer.
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN, MOVE and UP at 80%, 50% and 20% of the list's width, 50 ms apart, sharing one down
        // time: a drag from right to left.
        listOf(0.8f, 0.5f, 0.2f).forEachIndexed { i, x ->
            val action = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)[i]
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * i, action, list.width * x, y, 0))
        }
        row.findViewById<View>(R.id.deleteView).performClick()
        app.idleUntil { (main.tab() as? TerminatorFragment)?.isResumed == true }
        val page = main.tab()!!.requireView()
        // The exact order and count of visible texts on the page, so any extra visible label fails
        // the test.
        assertEquals(listOf("Недоступно в демо-режиме", "Войдите, чтобы пользоваться всеми возможностями", "Войти", "Назад"), texts(page))

        // The second action button is "Назад", which returns to the tasks tab without touching the
        // flag.
        page.findViewById<View>(R.id.actionButton2).performClick()
        app.idleUntil { (main.tab() as? TasksFragment)?.isResumed == true }
        assertTrue(demoEnabled())
    }

    @Test
    fun theSettingsLogoutRowOffersTheDemoExitWhichTurnsDemoModeOff() {
        val main = enterDemo()
        main.findViewById<View>(R.id.moreButton).performClick()
        app.idleUntil { (main.tab() as? SettingsMainFragment)?.isResumed == true }
        val menu = main.findViewById<RecyclerView>(R.id.settingsRecycleView)
        app.idleUntil { texts(menu).contains("Выйти из демо-режима") }
        assertEquals("Демо-режим", main.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val logout = (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Выйти из демо-режима" in texts(it) }

        logout.performClick()
        // The exit sheet is hosted in the settings fragment's childFragmentManager, not in the
        // activity's.
        val stay = sheet<DemoModeExitBottomFragment>(main.tab()!!.childFragmentManager)
        stay.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // Waits for the sheet to be removed, then checks that Cancel left demo mode on.
        app.idleUntil { !stay.isAdded }
        assertTrue(demoEnabled())

        // Pauses 400 ms before the same row view is tapped a second time.
        app.waitMillis(400)
        logout.performClick()
        exitTo(sheet(main.tab()!!.childFragmentManager), main)
    }

    @Test
    fun aStartInDemoModeOpensTheDemoTasks() {
        // The shell goes to the background (it lets go of the app's navigator), and the app is started again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(enterDemo())
        // The flag is still on from enterDemo, so a fresh launch goes straight to the demo tasks.
        val again = app.launch().get()
        app.idleUntil { (app.current(again) as? TasksFragment)?.isResumed == true }
        // A task title from the bundled data proves the restarted shell reads the demo data.
        app.idleUntil { texts(again.findViewById(R.id.taskListRecycleView)).contains("УСН за 2 квартал") }
    }
}
