/*
 * Hosts the account settings flow in one activity: an AppNavigator bound to this activity and the
 * activityRoot container is handed to the base class as navigationHost, and on a fresh start the
 * account main screen becomes the root of that navigator.
 */
package com.teldevex.vtb.presentation.main.settings.account.view

import android.os.Bundle
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import app.ui.BaseActivity

class SettingsAccountActivity : BaseActivity(R.layout.activity_root_fragment) {

    private val rootDelegate: Navigator = AppNavigator(
        this,
        R.id.activityRoot
    )

    override val layoutResId: Int
        get() = R.id.activityRoot

    override val navigationHost: Navigator get() = rootDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation; on recreation the root is not set again, so the
        // screen already there is not pushed twice.
        if (savedInstanceState == null) {
            navigator.replaceRoot(dialogs.account().main())
        }
    }
}
