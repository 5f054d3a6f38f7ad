package com.teldevex.vtb.presentation.main.settings.theming.viewmodel

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import app.di5.inject
import callbacks.AppStorage

class AlsaLixViewModel : BaseViewModel() {

    private val preferences: AppStorage by inject()

    /**
     * Not cached here: every read goes to the preferences storage and every write is stored at
     * once.
     */
    var darkModeFeature: Int
        get() = preferences.darkMode
        set(value) {
            preferences.darkMode = value
        }

    /**
     * Checking the dark switch turns the dark theme on; unchecking it turns the light theme on,
     * but only while the dark theme is the stored mode, so the unchecked state that the switch
     * reports on subscribe leaves another mode alone.
     */
    fun onDarkModeSwitchChange(isChecked: Boolean) {
        if (isChecked) {
            if (darkModeFeature != MODE_NIGHT_YES) darkModeFeature = MODE_NIGHT_YES
        } else if (darkModeFeature == MODE_NIGHT_YES) {
            darkModeFeature = MODE_NIGHT_NO
        }
    }

    /**
     * The same for the switch that follows the system theme.
     */
    fun onDarkAutoSwitchChange(isChecked: Boolean) {
        if (isChecked) {
            if (darkModeFeature != MODE_NIGHT_FOLLOW_SYSTEM) darkModeFeature = MODE_NIGHT_FOLLOW_SYSTEM
        } else if (darkModeFeature == MODE_NIGHT_FOLLOW_SYSTEM) {
            darkModeFeature = MODE_NIGHT_NO
        }
    }
}
