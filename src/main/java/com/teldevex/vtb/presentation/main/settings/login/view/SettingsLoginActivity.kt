/*
 * Hosts the login settings screen in its own activity, giving the base class an AppNavigator over
 * the activityRoot container as navigationHost and, on a fresh start only, showing the login
 * settings screen with replace rather than replaceRoot.
 */
package com.teldevex.vtb.presentation.main.settings.login.view

import android.os.Bundle
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import app.ui.BaseActivity

class SettingsLoginActivity : BaseActivity(R.layout.activity_root_fragment) {

    private val rootDelegate: Navigator = AppNavigator(
        this,
        R.id.activityRoot
    )

    override val layoutResId: Int
        get() = R.id.activityRoot

    override val navigationHost: Navigator get() = rootDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded by the null bundle so recreating the activity does not replace the current
        // screen a second time.
        if (savedInstanceState == null) {
            navigator.replace(dialogs.settings.loginSettings())
        }
    }
}
