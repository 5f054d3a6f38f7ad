package com.teldevex.vtb.presentation.banks.requisitesShare.view

import app.ui.BaseActivity
import android.os.Bundle
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.teldevex.vtb.R
import requisites.RequisitesBankInfo

class RequisitesActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val containerId = R.id.activityRoot

    override val navigator: Navigator = AppNavigator(this, containerId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the restored back stack already holds the
        // screen, and navigating again would stack a duplicate.
        if (savedInstanceState == null) {
            // Any STEP other than REQUISITES_CREATE, including a missing one, shows the
            // requisites; BANK_INFO must be present in both cases or the cast fails.
            if (intent.getStringExtra("STEP") == "REQUISITES_CREATE") {
                router.f(dialogs.templates.createRequisites(intent.getSerializableExtra("BANK_INFO") as RequisitesBankInfo))
            } else {
                router.f(dialogs.templates.showRequisites(intent.getSerializableExtra("BANK_INFO") as RequisitesBankInfo))
            }
        }
    }
}
