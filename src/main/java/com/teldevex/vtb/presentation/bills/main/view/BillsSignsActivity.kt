package com.teldevex.vtb.presentation.bills.main.view

import android.os.Bundle

import app.ui.BaseActivity

import com.teldevex.vtb.R

import com.github.terrakok.cicerone.Navigator

import com.github.terrakok.cicerone.androidx.AppNavigator

class BillsSignsActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val activityRootId = R.id.activityRoot

    override val navigator: Navigator = AppNavigator(this, R.id.activityRoot)

    override fun onCreate(savedBundleState: Bundle?) {
        super.onCreate(savedBundleState)
        // Only on a fresh start; after recreation the restored back stack is kept, so the root
        // screen is not replaced.
        if (savedBundleState == null) {
            router.newRootScreen(screens.bills().billsList())
        }
    }
}
