package app.repository

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.payment5.PaymentBody
import app.payment5.PaymentDetail
import app.payment5.PaymentResponse
import app.payment5.PaymentStatusResponse
import io.reactivex.Single as m_2
import payment.shortcut.PaymentShortcutDto as PaymentShortcut

/**
 * Payment contract; paymentToken is read synchronously as a plain String.
 */
interface PaymentRepository
{
    val paymentToken: String
    fun fetchPaymentDetails(name: String): m_2<PaymentStatusResponse>
    fun fetchPaymentList(bankId: String, accountId: String, bankType: BankType, paymentData: PaymentBody): m_2<PaymentResponse>
    // screenName is a list of PaymentStatus values, and period is a BankType.
    fun fetchPaymentHistory(destination: String, lat: String, period: BankType, screenName: List<PaymentStatus>): m_2<List<PaymentShortcut>>
    fun fetchPaymentLimit(accountCode: String, price: BankType): m_2<PaymentDetail>
    fun isPaymentAllowed(destination: String, currency: String): m_2<Boolean>
    fun fetchPaymentStatus(ctx: String, period: Boolean): m_2<PaymentResponse>
    fun submitPayment(bankId: String, accountId: String, paymentId: String, paymentData: PaymentBody): m_2<PaymentResponse>
    fun cancelPayment(bankId: String, accountId: String, paymentId: String, paymentData: PaymentBody): m_2<PaymentResponse>
    // reverse and method are passed alongside three string identifiers.
    fun createPayment(period: String, message: String, casesId: String, reverse: Boolean, method: PaymentType): m_2<PaymentResponse>
}
