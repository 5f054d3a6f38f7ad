package app.facade

import com.teldevex.vtb.domain.enumerations.bank.BankType
import app.navigation.NavigationResult
import app.navigation.Navigator

/**
 * Bank actions; the open and show calls carry flags that control whether an existing screen is
 * forced or replaced.
 */
interface BankFacade {
    fun loadBanks(): Navigator

    fun refreshBanks(): Navigator

    /**
     * With every default left, accountId is 0 and both accountNumber and bankType are null.
     */
    fun openBank(accountId: Int = 0, accountNumber: String? = null, bankType: BankType? = null): NavigationResult

    fun selectBank(bankName: String): Navigator

    fun disconnectBank(): Navigator

    fun removeBank(bankId: String): Navigator

    fun connectBank(bankType: BankType): Navigator

    fun openBankType(type: BankType, force: Boolean = false): Navigator

    fun onBankConnected(): Navigator

    fun onBankDisconnected(): Navigator

    fun showBankInfo(bankId: String, forced: Boolean = false, replace: Boolean = false): Navigator

    /**
     * The screen shown once a bank has been connected.
     */
    fun bankSuccess(): Navigator

    /**
     * The screen shown when connecting a bank has failed.
     */
    fun bankError(): Navigator

    /**
     * The start of adding a bank: the banks to choose from.
     */
    fun addBankForm(): Navigator

    /**
     * Renewing a bank's session: the wait for the bank's answer.
     */
    fun updateSession(bankId: String): Navigator

    /**
     * Renewing a bank's session: the SMS code the bank sent.
     */
    fun smsInputScreen(bankId: String): Navigator
}
