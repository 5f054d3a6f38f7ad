/*
 * Exposes the stored dark mode setting as a property whose reads and writes go straight through to
 * the injected app storage.
 */
package com.teldevex.vtb.presentation.main.settings.theming.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.di5.inject
import callbacks.AppStorage

class SettingsThemingViewModel : BaseViewModel() {

    private val preferences: AppStorage by inject()

    var darkModeFeature: Int
        get() = preferences.darkMode
        set(value) {
            preferences.darkMode = value
        }
}
