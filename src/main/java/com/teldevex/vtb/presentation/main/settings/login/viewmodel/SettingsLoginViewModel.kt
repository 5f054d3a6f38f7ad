/*
 * Backs the login settings screen: two methods push the change-PIN and theming screens on the
 * router, and fingerprintFeature reads and writes the fingerprint flag in AppStorage.
 */
package com.teldevex.vtb.presentation.main.settings.login.viewmodel

import callbacks.AppStorage
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.di5.inject

class SettingsLoginViewModel : BaseViewModel() {

    private val preferences: AppStorage by inject()

    fun openChangePinScreen() {
        router.forward(screens.pinCodeScreens().changePin())
    }

    fun openThemingScreen() {
        router.forward(screens.settings.theming())
    }

    /**
     * Holds no value of its own; every get and set goes straight to preferences.
     */
    var fingerprintFeature: Boolean
        get() = preferences.fingerprintEnabled
        set(value) {
            preferences.fingerprintEnabled = value
        }
}
