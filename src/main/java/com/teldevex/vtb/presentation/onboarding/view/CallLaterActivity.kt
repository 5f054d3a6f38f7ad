package com.teldevex.vtb.presentation.onboarding.view

import android.os.Bundle
import app.ui.BaseActivity
import com.teldevex.vtb.R
import ui.navigation.NavigationHost
import app.navigation.AppNavigator

/**
 * Активити, необходимое для показа CallLaterScreen.
 */
class CallLaterActivity : BaseActivity(R.layout.activity_root_fragment) {

    /**
     * Navigation targets the activityRoot container of the inflated layout.
     */
    private val appNavigator: NavigationHost = AppNavigator(this, R.id.activityRoot)

    override val layoutResId = R.id.activityRoot

    override val navigationHost: NavigationHost = appNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called only on first creation; a restored back stack already holds the screen.
        if (savedInstanceState == null) {
            navigator.forward(dialogs.onboarding().callLaterScreen())
        }
    }
}
