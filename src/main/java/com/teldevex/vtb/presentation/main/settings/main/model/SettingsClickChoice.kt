/*
 * Names each tap that SettingsViewModel.onSettingsClick feeds into its throttled when.
 */
package com.teldevex.vtb.presentation.main.settings.main.model

enum class SettingsClickChoice {
    LOGIN_SETTINGS,
    LOGOUT,
    PERSONAL_ACCOUNT,
    BILLS,
    PROMO_CODES,
    TELEGRAM,
    VK,
    OK
}
