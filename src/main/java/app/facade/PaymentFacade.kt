package app.facade

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.navigation.NavigationResult
import app.navigation.Navigator
import app.payment5.PaymentDetail
import statement.model.Payer
import app.tax.Tax

/**
 * Payment actions; most take a PaymentType so one flow can serve several payment kinds.
 */
interface PaymentFacade {
    fun paymentForPayer(payer: Payer): NavigationResult

    /**
     * The start of a new payment for the payer, inside PaymentActivity.
     */
    fun createPayment(payer: Payer): Navigator

    /**
     * The payment that a push names by its id, as PaymentActivity opens it.
     */
    fun openPayment(paymentId: String, paymentType: PaymentType): Navigator

    fun loadPayments(): Navigator

    fun refreshPayments(): Navigator

    fun openNewPayment(): Navigator

    fun cancelPayment(): Navigator

    fun submitPayment(info: String, requisits: String, line: String, address: String, paymentType: PaymentType, chatAllowed: Boolean): Navigator

    fun confirmPayment(): Navigator

    fun saveDraft(): Navigator

    fun deleteDraft(): Navigator

    fun openPaymentType(payer: Payer, filterType: PaymentType): Navigator

    fun repeatPayment(detailId: String, paymentId: String, paymentType: PaymentType, chatAllowed: Boolean): Navigator

    fun editPayer(payer: Payer): Navigator

    fun openHistory(): Navigator

    fun openTemplates(): Navigator

    fun sendReceipt(): Navigator

    fun showPaymentDetail(payer: Payer, paymentType: PaymentType, paymentId: String, productCode: PaymentDetail): Navigator

    fun selectTax(payerId: String, paymentType: PaymentType, isSelected: Boolean): Navigator

    fun payTax(tax: Tax, paymentType: PaymentType, callFrom: String): Navigator

    fun showStatus(): Navigator

    /** The payment could not be sent (e.g. the bank session was not renewed). */
    fun error(): Navigator

    /** The bank asks for the code word set on its site. */
    fun codeWordScreen(): Navigator

    /** The account lacks the money for the payment. */
    fun notEnoughMoneyScreen(): Navigator

    /** The payment is done (its status after the SMS code is complete). */
    fun paymentComplete(): Navigator

    /** The bank did not carry the payment out. */
    fun paymentFailed(): Navigator

    /** The server refused to send the payment (code 500). */
    fun openNotAllowedScreen(): Navigator

    /** A payment sent to a bank that confirms it later (neither VTB nor a bank confirming in its app). */
    fun openPaymentByIdScreen(paymentId: String, paymentType: PaymentType, isFromTask: Boolean): Navigator

    fun showFees(): Navigator

    fun showLimits(): Navigator

    fun showCurrency(): Navigator

    fun showReceivers(): Navigator

    /**
     * showDebitAccount defaults to true, so callers that omit it get the debit account shown.
     */
    fun repeatTransfer(transferId: String, filterType: PaymentType, canDeleteFile: Boolean, showDebitAccount: Boolean = true): Navigator

    fun filterPayments(paymentType: PaymentType, showAll: Boolean, bankType: BankType, status: PaymentStatus): Navigator

    fun editPayment(payer: Payer, paymentType: PaymentType, details: String): Navigator

    /**
     * With defaults, bankType is null and isGuarantee is true.
     */
    fun retryPayment(transferId: String, transferType: PaymentType, bankType: BankType? = null, isGuarantee: Boolean = true): Navigator

    /**
     * The check of a created payment before it is sent, e.g. a billing payment for the tariff.
     */
    fun checkPaymentScreen(payer: Payer, paymentType: PaymentType, paymentId: String, paymentDetail: PaymentDetail): Navigator
}
