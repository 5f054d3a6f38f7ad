package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Settings actions, with separate state for general and account settings.
 */
interface SettingsFacade {
    fun loadSettings(): Navigator

    fun saveSettings(): Navigator

    fun settingsState(): NavigationResult

    fun accountSettingsState(): NavigationResult

    fun resetSettings(): Navigator
}
