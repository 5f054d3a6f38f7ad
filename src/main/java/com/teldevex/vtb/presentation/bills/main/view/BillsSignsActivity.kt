/*
 * Hosts the bills screens in the activityRoot container, with navigation handled by an
 * AppNavigator bound to that container.
 */
package com.teldevex.vtb.presentation.bills.main.view

import android.os.Bundle

import app.ui.BaseActivity

import com.teldevex.vtb.R

import ui.navigation.NavigationHost as Navigator

import app.navigation.AppNavigator

class BillsSignsActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val layoutResId = R.id.activityRoot

    override val navigationHost: Navigator = AppNavigator(this, R.id.activityRoot)

    override fun onCreate(savedBundleState: Bundle?) {
        super.onCreate(savedBundleState)
        // Runs only on first creation, so after recreation the restored screens stay in place and
        // no second list root is added.
        if (savedBundleState == null) {
            navigator.replaceRoot(dialogs.bills().list())
        }
    }
}
