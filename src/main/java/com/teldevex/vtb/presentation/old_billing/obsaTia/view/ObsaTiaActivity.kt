package com.teldevex.vtb.presentation.old_billing.obsaTia.view

import android.os.Bundle
import app.ui.BaseActivity
import ui.navigation.NavigationHost as Navigator
import app.navigation.AppNavigator
import com.teldevex.vtb.R

/**
 * Activity for Personal Account interactions.
 */
class ObsaTiaActivity : BaseActivity(R.layout.activity_root_fragment) {

    override val layoutResId: Int = R.id.activityRoot
    /**
     * Must point at the same container as containerId so screens land in the activity root.
     */
    private val rootContainer: Navigator = AppNavigator(this, R.id.activityRoot)
    override val navigationHost: Navigator get() = rootContainer

    /**
     * On restore the system rebuilds the fragment back stack, so opening the root again would put
     * a second copy on top.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The root screen is opened only on first creation, not on restore.
        if (null == savedInstance) {
            navigator.replaceRoot(dialogs.billing().personalAccount())
        }
    }

}
