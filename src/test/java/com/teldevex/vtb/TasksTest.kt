/*
 * Drives the signed-in shell under Robolectric. Each test seeds tasks on the test backend for one
 * phone, signs in through the PIN screen with AppRule.openSignedIn, and then waits with idleUntil
 * until the screen reaches the expected state. Helpers find a list row by exact visible text
 * anywhere inside it, read child texts by id, and fake a leftward swipe by dispatching raw touch
 * events. The tests cover the start tab chosen from the tasks, swipe-delete with a timed undo, the
 * archive and its restore, the sheets a row opens, and a payment status the server changes.
 */
package com.teldevex.vtb

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.demomode.DemoModeBottomFragment
import app.tasks.adapter.TaskDemoViewHolder
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import com.teldevex.vtb.presentation.main.activity.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import statement.model.Money
import stubs.backend.BackendServer.TaskSpec
import task.detail.OnboardingFragment
import task.detail.TaskInfoFragment
import task.detail.TasksFragment
import task.detail.YandexBusinessTaskDialogFragment
import testing.AppRule
import java.math.BigDecimal

/**
 * The signed-in shell and the tasks (J10, J14–J16) against the stand-in backend, from the PIN
 * screen on.
 */
@RunWith(AndroidJUnit4::class)
class TasksTest {

    /**
     * A fresh AppRule per test gives each test its own backend and Koin graph, so tasks seeded by
     * one test never reach another.
     */
    @get:Rule
    val app = AppRule()

    /**
     * The same phone is passed to every backend call and to openSignedIn, so the seeded tasks
     * belong to the user who signs in.
     */
    private val phone = "+79160000002"

    /**
     * Builds a tax task with an amount and a due timestamp. The first test on the active list
     * reads these back as the row's amount and date.
     */
    private fun tax(title: String) =
        TaskSpec("tax", title, "Налог по УСН", null, "12500.00", "2026-12-25T00:00:00+03:00", null, null, null)

    /**
     * The fragment now shown in the shell's main container. The tests compare its type or tag to
     * tell which tab is open.
     */
    private fun AppCompatActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /**
     * The id of the checked bottom-bar button, compared with R.id.tasksButton, R.id.bankButton or
     * R.id.moreButton.
     */
    private fun AppCompatActivity.checkedTab() = findViewById<MaterialButtonToggleGroup>(R.id.toggleGroup).checkedButtonId

    /** The list row (a direct child of the list) that shows [text], or null. */
    private fun RecyclerView.row(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { shows(it, text) }

    /**
     * Searches depth-first and needs an exact match of the whole text. A view that is not VISIBLE
     * hides its whole subtree, so a row whose only matching label is hidden counts as not showing
     * it.
     */
    private fun shows(view: View, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView -> view.text.toString() == text
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Fails with an exception if the view has no TextView with that id, rather than returning an
     * empty string.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The list of active tasks. row() on it sees only attached children, so a task scrolled out of
     * view reads as absent.
     */
    private fun activeList(main: AppCompatActivity) = main.findViewById<RecyclerView>(R.id.taskListRecycleView)

    /** A finger moves left across the row, as the list's swipe listener reads it. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // Takes the vertical middle of the row in the list's coordinates, because row.top is
        // relative to the list.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // The finger goes from 80% to 50% to 20% of the list width, 50 ms per step. On a list 1000
        // px wide that is 800, 500 and 200 px, a 600 px leftward drag over 100 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, list.width * 0.8f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, list.width * 0.5f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, list.width * 0.2f, y, 0))
    }

    /**
     * First checks that an active tax task makes the tasks tab the start tab. Then checks that an
     * explicit destination in the intent wins over that choice.
     */
    @Test
    fun anActiveTaxTaskOpensTheTasksTabAndAPushDestinationItsOwnTab() {
        app.backend.addTask(phone, tax("УСН за 4 квартал"))
        val main = app.openSignedIn(phone)
        // openSignedIn waits only until the container holds a fragment, so this waits for
        // TasksFragment to be resumed.
        app.idleUntil { (main.tab() as? TasksFragment)?.isResumed == true }
        assertEquals(R.id.tasksButton, main.checkedTab())

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A second shell on the same signed-in storage, built with a destination. No PIN is typed
        // because the activity is built directly.
        val pushed = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, "SettingsFragment")).setup().get()
        app.idleUntil { pushed.tab()?.tag == "SettingsFragment" && pushed.tab()!!.isResumed }
        assertEquals(R.id.moreButton, pushed.checkedTab())
    }

    /**
     * Builds the shell twice on the same signed-in storage. The start tab changes only because a
     * tax task was added in between.
     */
    @Test
    fun withoutADestinationTheStartTabIsTheTasksTabOnlyWhenATaxTaskIsActive() {
        // signIn only stores the session; no activity starts. The shells below are built directly,
        // so their start tab is chosen from the tasks present when each one is created.
        app.signIn(phone, "2580")
        app.backend.addTask(phone, TaskSpec.of("info", "Новые реквизиты"))
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val noTax = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, null)).setup().get()
        // With only an info task, the shell opens on BankFragment.
        app.idleUntil { noTax.tab()?.tag == "BankFragment" && noTax.tab()!!.isResumed }
        assertEquals(R.id.bankButton, noTax.checkedTab())

        app.backend.addTask(phone, tax("УСН за 4 квартал"))
        val withTax = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, null)).setup().get()
        app.idleUntil { (withTax.tab() as? TasksFragment)?.isResumed == true }
        assertEquals(R.id.tasksButton, withTax.checkedTab())
    }

    @Test
    fun activeTasksShowAmountAndDueDateAndASwipeArchivesOneWithUndo() {
        // The id returned here is what taskStatus and setTaskStatus use to query and change the
        // task on the server.
        val id = app.backend.addTask(phone, tax("УСН за 4 квартал"))
        val main = app.openSignedIn(phone)
        val list = activeList(main)
        app.idleUntil { list.row("УСН за 4 квартал") != null }
        val row = list.row("УСН за 4 квартал")!!
        // The amount is formatted through Money.toString, so the test follows that format instead
        // of hard-coding one.
        assertEquals(Money(BigDecimal("12500.00"), "643").toString(), row.text(R.id.taskTaxAmountView))
        // The due timestamp appears as day.month.year with no time part.
        assertEquals("25.12.2026", row.text(R.id.taskTaxDueDateLabel))

        swipeLeft(list, row)
        // The swipe exposes the row's delete view, and its click deletes the task on the server.
        row.findViewById<View>(R.id.deleteView).performClick()
        // The only task's row becomes an undo row at position 0. The wait needs both the server
        // status and a visible restore button.
        app.idleUntil { app.backend.taskStatus(phone, id) == "deleted" && list.getChildAt(0)?.findViewById<View>(R.id.restoreButton)?.isShown == true }
        val bar = list.getChildAt(0).findViewById<ProgressBar>(R.id.progressBar)
        // Waits until the bar has started to run down, so the countdown check below sees a running
        // undo.
        app.idleUntil { bar.progress < 100 }
        // The undo row counts the seconds down from 3 while its bar runs down from 100.
        assertTrue(list.getChildAt(0).text(R.id.tvCounter) in listOf("3", "2", "1") && bar.progress > 3)
        // Restoring turns the server status back to active and shows the normal row again.
        list.getChildAt(0).findViewById<View>(R.id.restoreButton).performClick()
        app.idleUntil { app.backend.taskStatus(phone, id) == "active" && list.row("УСН за 4 квартал") != null }

        // This time the delete view is clicked without a swipe, because performClick calls its
        // listener either way.
        list.row("УСН за 4 квартал")!!.findViewById<View>(R.id.deleteView).performClick()
        app.idleUntil { app.backend.taskStatus(phone, id) == "deleted" }
        // 3500 ms outlasts the 3-second undo, so the undo row expires. With no task left, the
        // empty-list description shows.
        app.waitMillis(3500)
        assertNull(list.row("УСН за 4 квартал"))
        assertTrue(main.findViewById<View>(R.id.emptyListDescription).isShown)
    }

    /** On a taller screen, where both groups fit above the tab bar. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theArchiveGroupsTasksByDateAndRestoresOne() {
        // One task is completed and one deleted before the app opens, so both start out in the
        // archive.
        val done = app.backend.addTask(phone, tax("НДФЛ за ноябрь"))
        val removed = app.backend.addTask(phone, tax("УСН за 3 квартал"))
        app.backend.setTaskStatus(phone, done, "completed")
        app.backend.setTaskStatus(phone, removed, "deleted")
        val main = app.openSignedIn(phone)
        app.idleUntil { (main.tab() as? TasksFragment)?.isResumed == true }
        // Tab 1 of the tasks screen is the archive.
        main.findViewById<TabLayout>(R.id.tasksTabLayout).getTabAt(1)!!.view.performClick()
        // The lookup is typed nullable because the archive list may not exist until the archive
        // tab has been built.
        app.idleUntil { main.findViewById<RecyclerView?>(R.id.archiveTasksRecyclerView)?.row("УСН за 3 квартал") != null }
        val archive = main.findViewById<RecyclerView>(R.id.archiveTasksRecyclerView)
        assertTrue(archive.row("НДФЛ за ноябрь") != null)
        assertTrue("a date header leads the group", archive.getChildAt(0) is TextView)

        // chipTwo on the deleted task's row restores it.
        archive.row("УСН за 3 квартал")!!.findViewById<View>(R.id.chipTwo).performClick()
        // The restored task leaves the archive. The completed one keeps its server status.
        app.idleUntil { app.backend.taskStatus(phone, removed) == "active" && archive.row("УСН за 3 квартал") == null }
        assertEquals("completed", app.backend.taskStatus(phone, done))
        // Back on the tasks tab, the restored task is an active one again, though the server had deleted it.
        main.findViewById<View>(R.id.bankButton).performClick()
        // Waits for the bank tab to settle before tapping back, so the tasks screen resumes again.
        app.idleUntil { main.tab()?.tag == "BankFragment" && main.tab()!!.isResumed }
        main.findViewById<View>(R.id.tasksButton).performClick()
        app.idleUntil { (main.tab() as? TasksFragment)?.isResumed == true }
        // Tab 0 is the active list, where the restored task must show.
        main.findViewById<TabLayout>(R.id.tasksTabLayout).getTabAt(0)!!.view.performClick()
        app.idleUntil { activeList(main)?.row("УСН за 3 квартал") != null }
    }

    @Test
    fun aClickOnANonPaymentTaskOpensItsSheet() {
        app.backend.addTask(phone, tax("УСН за 4 квартал"))
        // An info task with a description, an action label and a link. The sheet checks below read
        // back its description and link.
        app.backend.addTask(phone, TaskSpec("info", "Новые реквизиты", "Проверьте", "Реквизиты для уплаты налогов изменились", null, null, null, "Подробнее", "https://example.org/news"))
        app.backend.addTask(phone, TaskSpec.of("company_connection", "Зарегистрируйте бизнес"))
        app.backend.addTask(phone, TaskSpec.of("yandex_business", "Яндекс Бизнес"))
        app.backend.addTask(phone, TaskSpec.of("demo", "Демо"))
        val main = app.openSignedIn(phone)
        val list = activeList(main)
        // Waits until all five tasks are in the adapter. Not all rows are attached at once, so
        // open() scrolls to each position.
        app.idleUntil { list.adapter?.itemCount == 5 }
        val tasks = main.tab() as TasksFragment

        /** Scrolls the row of [title] (the demo row shows no title: null) into view, clicks it and waits for a [T] sheet. */
        fun <T : DialogFragment> open(title: String?, clickable: Int?, type: Class<T>): T {
            // Scrolls through positions 0 to 4 and picks the first row that matches. The demo row
            // has no title and is matched by its view holder type. If no row matches, first
            // throws.
            val position = (0 until 5).first { i ->
                list.scrollToPosition(i)
                app.waitMillis(100)
                val row = list.findViewHolderForAdapterPosition(i)!!
                if (title == null) row is TaskDemoViewHolder else shows(row.itemView, title)
            }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            (clickable?.let { row.findViewById(it) } ?: row).performClick()
            // The sheets open in TasksFragment's child fragment manager. The wait ends once one of
            // the wanted type is resumed.
            app.idleUntil { tasks.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            return type.cast(tasks.childFragmentManager.fragments.first { type.isInstance(it) })
        }

        val info = open("Новые реквизиты", R.id.taskClickView, TaskInfoFragment::class.java)
        assertEquals("Реквизиты для уплаты налогов изменились", info.requireView().text(R.id.taskInfoDescription))
        // The action button starts an activity whose data is the task's link, as asserted below.
        info.requireView().findViewById<View>(R.id.taskInfoActionButton).performClick()
        app.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("https://example.org/news", shadowOf(main).nextStartedActivity.dataString)
        // Each sheet is dismissed before the next open, so the next search by type finds only the
        // new sheet.
        info.dismissNow()

        // The company-connection row opens its onboarding sheet on a click of the whole row.
        open("Зарегистрируйте бизнес", null, OnboardingFragment::class.java).dismissNow()
        open("Яндекс Бизнес", R.id.taskClickView, YandexBusinessTaskDialogFragment::class.java).dismissNow()
        open(null, null, DemoModeBottomFragment::class.java)
    }

    @Test
    fun aPaymentStatusTheServerChangesShowsOnTheTaskRow() {
        val id = app.backend.addTask(phone, tax("УСН за 4 квартал"))
        val main = app.openSignedIn(phone)
        val list = activeList(main)
        app.idleUntil { list.row("УСН за 4 квартал") != null }
        // Before any payment status is set, the row's status label is hidden.
        assertTrue(!list.row("УСН за 4 квартал")!!.findViewById<View>(R.id.paymentStatusTextView).isShown)

        app.backend.setTaskPaymentStatus(phone, id, "complete")
        val paid = main.getString(R.string.payment_status_complete)
        // The row picks up the server's change while the screen stays open, with no reload by the
        // test.
        app.idleUntil { list.row("УСН за 4 квартал")?.text(R.id.paymentStatusTextView) == paid }
    }
}
