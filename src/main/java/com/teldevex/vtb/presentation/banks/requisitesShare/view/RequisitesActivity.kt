/*
 * Hosts the requisites screens in one root layout and, on a fresh launch only, sets the navigation
 * root to either the create or the show requisites screen for the bank info passed in the intent.
 */
package com.teldevex.vtb.presentation.banks.requisitesShare.view

import app.ui.BaseActivity
import android.os.Bundle
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R
import app.requisites2.RequisitesBankInfo

class RequisitesActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val layoutResId = R.id.activityRoot

    override val navigationHost: Navigator = AppNavigator(this, layoutResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the root is left alone, so the restored state is not reset.
        if (savedInstanceState == null) {
            // Any STEP other than REQUISITES_CREATE, including a missing one, shows the existing
            // requisites.
            if (intent.getStringExtra("STEP") == "REQUISITES_CREATE") {
                navigator.replaceRoot(dialogs.template().createRequisites(intent.getSerializableExtra("BANK_INFO") as RequisitesBankInfo))
            } else {
                navigator.replaceRoot(dialogs.template().showRequisites(intent.getSerializableExtra("BANK_INFO") as RequisitesBankInfo))
            }
        }
    }
}
