package app.facade

import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Screen-level actions for the account section; each call hands back a Navigator rather than
 * navigating itself.
 */
interface AccountFacade {
    val accountState: NavigationResult
    val accountInfo: NavigationResult

    fun loadAccountOverview(): Navigator

    fun loadAccountDetails(): Navigator

    fun updateAccount(accountId: String, newData: String): Navigator

    /**
     * The first screen of the account settings, shown by SettingsAccountActivity.
     */
    fun main(): Navigator
}
