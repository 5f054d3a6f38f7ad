package app.facade

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.navigation.NavigationResult
import app.navigation.Navigator
import app.tax.Tax

/**
 * Declares the transfer navigation. loadTransfers returns a Navigator, while transferResult and
 * transferTax return a NavigationResult built from status, action, payment type and bank, or from
 * a tax.
 */
interface TransferFacade {
    fun loadTransfers(): Navigator

    fun transferResult(pageType: PaymentStatus, actionType: String, paymentType: PaymentType, bankType: BankType): NavigationResult

    fun transferTax(tax: Tax, paymentType: PaymentType, analytic: String): NavigationResult
}
