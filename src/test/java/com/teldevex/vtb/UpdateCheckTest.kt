/*
 * Checks how the version policy set on the backend shapes the first screen. An optional update
 * shows UpdateDialogFragment over the tutorial; a required one puts RequireUpdateFragment in the
 * root container instead.
 */
package com.teldevex.vtb

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppRule
import tutorial.view.TutorialFragment
import ui.update.RequireUpdateFragment
import ui.update.UpdateDialogFragment

@RunWith(AndroidJUnit4::class)
class UpdateCheckTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aNeededUpdateIsOfferedInADialogOverTheFirstScreen() {
        app.backend.setVersionPolicy(true, false)
        val activity = app.launch().get()
        // The dialog is found by its class-name tag. The second wait confirms that the tutorial
        // still loads beneath it.
        app.idleUntil { activity.supportFragmentManager.findFragmentByTag(UpdateDialogFragment::class.java.name) != null }
        app.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.activityRoot) is TutorialFragment }
    }

    @Test
    fun aBlockingUpdateReplacesTheScreen() {
        app.backend.setVersionPolicy(true, true)
        val activity = app.launch().get()
        app.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.activityRoot) is RequireUpdateFragment }
    }
}
