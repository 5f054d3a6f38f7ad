/*
 * Opens the session-update screen for the bank whose id arrives in the launching intent.
 */
package com.teldevex.vtb.presentation.banks.updateSession.view

import android.os.Bundle
import app.ui.BaseActivity
import app.navigation.AppNavigator
import ui.navigation.NavigationHost
import com.teldevex.vtb.R

class UpdateSessionActivity : BaseActivity(R.layout.activity_update_session) {

    override val navigationHost: NavigationHost = AppNavigator(this, R.id.activityRoot)
    override val layoutResId: Int = R.id.activityRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bankId = intent.getStringExtra("BANK_ID")

        if (savedInstanceState == null) {
            // This runs only on first creation, so a restored stack is kept. The !! throws if the
            // intent has no BANK_ID extra.
            navigator.replaceRoot(dialogs.bank().updateSession(bankId!!))
        }
    }
}
