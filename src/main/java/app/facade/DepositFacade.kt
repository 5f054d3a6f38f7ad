package app.facade

import app.navigation.Navigator

/**
 * Declares the deposit screens as Navigator entries; closeDeposit takes the deposit id and a
 * confirm flag.
 */
interface DepositFacade {
    fun loadDeposits(): Navigator

    fun showDeposits(showClosed: Boolean): Navigator

    fun openDeposit(): Navigator

    fun closeDeposit(depositId: String, confirm: Boolean): Navigator

    fun refreshDeposits(): Navigator

    fun openDepositInfo(): Navigator
}
