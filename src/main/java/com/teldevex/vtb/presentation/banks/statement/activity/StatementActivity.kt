/*
 * Hosts the statement flow in one root container and puts the statement start screen into the
 * navigator on first creation.
 */
package com.teldevex.vtb.presentation.banks.statement.activity

import android.os.Bundle
import app.ui.BaseActivity
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import org.koin.android.ext.android.inject
import callbacks.AppStorage

class StatementActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val navigationHost: Navigator = AppNavigator(this, R.id.activityRoot)
    override val layoutResId: Int = R.id.activityRoot

    private val coordinatorLazy by inject<AppStorage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding only when there is no saved state keeps the screen stack the system restores
        // after recreation, rather than resetting it to the start screen.
        if (savedInstanceState == null) {
            navigator.replaceRoot(dialogs.statement.start())
        }
    }
}
