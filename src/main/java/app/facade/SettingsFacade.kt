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

    /**
     * The personal account, opened from the settings menu.
     */
    fun personalAccountRoute(): NavigationResult

    /**
     * The login settings (PIN, fingerprint) in their own activity.
     */
    fun loginSettingsActivity(): NavigationResult
}
