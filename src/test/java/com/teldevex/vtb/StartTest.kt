/*
 * Checks that the test application is the app's own App class and that a fresh launch opens
 * AuthorizationActivity with the tutorial in its root container.
 */
package com.teldevex.vtb

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.teldevex.vtb.app.App
import com.teldevex.vtb.presentation.auth.activity.AuthorizationActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppRule
import tutorial.view.TutorialFragment

@RunWith(AndroidJUnit4::class)
class StartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun freshInstallStartsThroughAppAndShowsTheTutorial() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = app.launch().get()
        assertTrue(activity is AuthorizationActivity)
        // Waits rather than asserts, since the tutorial fragment may be added after launch
        // returns.
        app.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.activityRoot) is TutorialFragment }
    }
}
