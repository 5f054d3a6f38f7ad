/*
 * Hosts PIN entry. On a fresh creation it opens root(false), whereas AuthorizationActivity opens
 * root(true).
 */
package com.teldevex.vtb.presentation.auth.activity

import android.os.Bundle
import com.teldevex.vtb.R
import ui.navigation.NavigationHost
import app.navigation.AppNavigator
import app.ui.BaseActivity

/**
 * Центральная Activity для входа по пин кода
 */
class PinEnterOnOpenActivity : BaseActivity(R.layout.activity_root_fragment) {

    private val appNavigator: NavigationHost = AppNavigator(this, R.id.activityRoot)
    override val navigationHost: NavigationHost get() = appNavigator

    override val layoutResId: Int = R.id.activityRoot

    override val demoEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only when there is no saved state, so recreation keeps the restored screen.
        if (savedInstanceState == null) navigator.replaceRoot(dialogs.routes.root(false))
    }
}
