package app.tax.domain

import app.payment5.PaymentResponse
import app.payment6.BasePayment
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import payment4.PaymentBankStatus

/**
 * Starts a payment (task, billing or plain) and keeps the id the confirmation steps work on.
 */
interface TaxViewModelContract {

    /**
     * The BehaviorSubject replays the latest bank status to late subscribers; the PublishSubject
     * gives only errors raised after subscribing.
     */
    val errorSubject: BehaviorSubject<PaymentBankStatus>
    val errorRelay: PublishSubject<Throwable>

    /** Id of the last started payment request. */
    val lastRequestId: String

    fun loadTaxes(paymentRequest: BasePayment): Single<PaymentResponse>
}
