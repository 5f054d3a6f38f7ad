/*
 * Handles the update button by asking the router to go forward to the screen built by
 * screens.update().back().
 */
package com.teldevex.vtb.presentation.auth.update.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel

class UpdateViewModel : BaseViewModel() {

    fun onUpdatePressed() {
        router.forward(screens.update().back())
    }
}
