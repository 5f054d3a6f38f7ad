package com.teldevex.vtb

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import app.auth.phone.InputPhoneNumberFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppRule

/**
 * J3: the tutorial shows the backend's stories page by page; its button moves on and, on the
 * last page, leads to the phone screen.
 */
@RunWith(AndroidJUnit4::class)
class TutorialTest {

    @get:Rule
    val app = AppRule()

    /**
     * The screen shown in the activity's root container.
     */
    private fun FragmentActivity.current() = supportFragmentManager.findFragmentById(R.id.activityRoot)

    @Test
    fun pagesThenFinishLeadToThePhoneScreen() {
        val activity = app.launch().get()
        val pager = activity.findViewById<ViewPager2>(R.id.tutorialViewPager)
        // The pages arrive from the backend, so this waits until all three are in the adapter
        // before reading the button.
        app.idleUntil { (pager.adapter?.itemCount ?: 0) == 3 }
        val button = activity.findViewById<TextView>(R.id.tutorialSkipButton)
        assertEquals(activity.getString(R.string.tutorial_next_button_title), button.text.toString())

        // Clicks closer than 300 ms apart count once.
        button.performClick()
        app.idleUntil { pager.currentItem == 1 }
        // Waits longer than the 300 ms window, so the next click is taken as a new one and not
        // dropped.
        Thread.sleep(350)
        button.performClick()
        // On the last page the button's title turns from next to skip; the click after that leaves
        // the tutorial.
        app.idleUntil { pager.currentItem == 2 && button.text == activity.getString(R.string.tutorial_skip_button_title) }
        Thread.sleep(350)
        button.performClick()
        app.idleUntil { activity.current() is InputPhoneNumberFragment }
    }
}
