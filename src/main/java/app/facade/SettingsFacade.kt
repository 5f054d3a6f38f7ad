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

    /**
     * The login settings screen: theme, PIN change and fingerprint sign-in.
     */
    fun loginSettings(): Navigator

    /**
     * The theme choice, opened from the login settings.
     */
    fun theming(): Navigator

    fun accountSettingsState(): NavigationResult

    fun resetSettings(): Navigator
}
