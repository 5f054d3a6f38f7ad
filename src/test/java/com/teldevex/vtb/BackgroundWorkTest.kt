/*
 * Drives the app under AppRule and checks effects that follow without a direct user request:
 * recovery from a rejected access token, the status the connectivity checker publishes on network
 * broadcasts, and what a wrong PIN writes to analytics and the crash log. Each test waits with
 * idleUntil for an observable outcome, and the row helpers locate list entries by their visible
 * text.
 */
package com.teldevex.vtb

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldevex.vtb.providers.connectivity.ConnectivityCheckerImpl
import com.teldevex.vtb.providers.connectivity.ConnectivityCheckerImpl.InternetConnectionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer.TaskSpec
import testing.AppRule

/**
 * The program's background work against the stand-ins: the session kept alive (J47) and the
 * connection status (J48), analytics and crash reports (J49).
 */
@RunWith(AndroidJUnit4::class)
class BackgroundWorkTest {

    @get:Rule
    val app = AppRule()

    private val phone = "+79160000046"

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Builds a tax task whose title varies while the other fields stay fixed, so tests find its
     * row by title alone.
     */
    private fun tax(title: String) =
        TaskSpec("tax", title, "Налог по УСН", null, "12500.00", "2026-12-25T00:00:00+03:00", null, null, null)

    /**
     * Only children currently laid out are scanned, so a row scrolled off the list is not found;
     * the first child whose subtree shows the exact text wins.
     */
    private fun RecyclerView.row(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { shows(it, text) }

    /**
     * Visibility is checked before the view's type, so a hidden group hides its whole subtree; a
     * TextView matches only on equal text, and other leaf views never match.
     */
    private fun shows(view: View, text: String): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView -> view.text.toString() == text
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aRequestAnswered401RefreshesTheTokenAndIsRetried() {
        val removed = app.backend.addTask(phone, tax("УСН за 3 квартал"))
        // Marking the task deleted places it in the archive list, where its row carries the chip
        // that makes it active again.
        app.backend.setTaskStatus(phone, removed, "deleted")
        val main = app.openSignedIn(phone)
        main.findViewById<View>(R.id.tasksButton).performClick()
        main.findViewById<TabLayout>(R.id.tasksTabLayout).getTabAt(1)!!.view.performClick()
        app.idleUntil { main.findViewById<RecyclerView?>(R.id.archiveTasksRecyclerView)?.row("УСН за 3 квартал") != null }

        // The stored token is spoiled just before the request, so the status only becomes active
        // if the app obtains a new token and repeats the call; the assertion then checks that the
        // token was replaced.
        app.storage().accessToken = "expired"
        main.findViewById<RecyclerView>(R.id.archiveTasksRecyclerView).row("УСН за 3 квартал")!!.findViewById<View>(R.id.chipTwo).performClick()
        app.idleUntil { app.backend.taskStatus(phone, removed) == "active" }
        assertNotEquals("expired", app.storage().accessToken)
    }

    @Test
    fun theProgramsReceiverPublishesTheConnectionStatus() {
        app.launch()
        val checker = GlobalContext.get().get<ConnectivityCheckerImpl>()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network gets an internet capability through Robolectric shadows before the
        // broadcast, so the receiver has a connected network to report.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // statusSubject holds no value until the receiver reports, so this wait keeps the
        // assertion from running before the broadcast is handled.
        app.idleUntil { checker.statusSubject.value != null }
        assertEquals(InternetConnectionStatus.CONNECTED, checker.statusSubject.value)

        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.idleUntil { checker.statusSubject.value == InternetConnectionStatus.DISCONNECTED }
    }

    @Test
    fun aWrongPinIsTrackedInAnalyticsAndTheCrashLog() {
        app.signIn(phone, "2580")
        app.backend.setRegistrationStep(phone, 4)
        val start = app.launch().get()
        val analytics = FirebaseAnalytics.getInstance(context)
        // Events logged before the PIN is typed are counted first, so only a new invalid_enter_pin
        // event ends the wait.
        val before = analytics.loggedEvents.count { it == "invalid_enter_pin" }
        app.typePin(start, "1111")
        app.idleUntil { analytics.loggedEvents.count { it == "invalid_enter_pin" } > before }
        assertEquals("true", analytics.loggedParameters.last().getString("value"))
        assertTrue(analytics.getUserProperty("device_model")!!.isNotEmpty())
        assertEquals("invalid_enter_pin", FirebaseCrashlytics.getInstance().logs.last())
    }
}
