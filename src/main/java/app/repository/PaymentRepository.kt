/*
 * Payment contract with a synchronous paymentToken property plus Single-based calls to look up,
 * list, create, submit and cancel payments. Most of them emit PaymentResponse.
 */
package app.repository

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import app.payment5.PaymentResponse
import app.payment5.PaymentStatusResponse
import io.reactivex.Single
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

interface PaymentRepository
{
    // A plain String property rather than a Single, so its value is read synchronously whenever it
    // is accessed.
    val paymentToken: String
    fun fetchPaymentDetails(name: String): Single<PaymentStatusResponse>
    fun fetchPaymentList(bankId: String, accountId: String, bankType: BankType, paymentData: PaymentBody): Single<PaymentResponse>
    // Filters by a list of PaymentStatus values and emits shortcuts, PaymentShortcutDto under an
    // alias, rather than full payments.
    fun fetchPaymentHistory(destination: String, lat: String, period: BankType, screenName: List<PaymentStatus>): Single<List<PaymentShortcut>>
    fun fetchPaymentLimit(accountCode: String, price: BankType): Single<PaymentDetail>
    fun isPaymentAllowed(destination: String, currency: String): Single<Boolean>
    fun fetchPaymentStatus(ctx: String, period: Boolean): Single<PaymentResponse>
    fun submitPayment(bankId: String, accountId: String, paymentId: String, paymentData: PaymentBody): Single<PaymentResponse>
    // Takes the same four arguments as submitPayment: bank, account and payment ids plus the
    // payment body.
    fun cancelPayment(bankId: String, accountId: String, paymentId: String, paymentData: PaymentBody): Single<PaymentResponse>
    fun createPayment(period: String, message: String, casesId: String, reverse: Boolean, method: PaymentType): Single<PaymentResponse>
}
