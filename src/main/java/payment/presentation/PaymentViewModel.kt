/*
 * Starts the payment request that matches each BasePayment kind and records that request's
 * identifier in lastRequestId, which the contract exposes. Error statuses and throwables are
 * published through two subjects owned here.
 */
package payment.presentation

import app.payment5.PaymentResponse
import app.payment6.BasePayment
import payment4.PaymentBankStatus
import app.repository.BankRepository
import app.repository.ContentRepository
import app.repository.PaymentRepository
import app.tax.domain.TaxViewModelContract
import callbacks.RemoteRepository
import io.reactivex.Single
import java.util.HashMap
import kotlin.reflect.KClass
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val billingRepository: ContentRepository,
    private val bankRepository: BankRepository,
    val firestore: RemoteRepository
) : TaxViewModelContract {

    /**
     * The BehaviorSubject replays the latest status to each new subscriber, while errorRelay, a
     * PublishSubject, delivers only throwables emitted after subscription.
     */
    override val errorSubject: BehaviorSubject<PaymentBankStatus> = BehaviorSubject.create()
    override val errorRelay: PublishSubject<Throwable> = PublishSubject.create()

    override var lastRequestId = ""
    private val cache: MutableMap<KClass<*>, BehaviorSubject<*>> = HashMap()

    override fun loadTaxes(
        paymentRequest: BasePayment
    ): Single<PaymentResponse> {
        // TaskPayment records taskId only when the Single succeeds, after subscription, whereas
        // the two id-based kinds record paymentId as soon as loadTaxes is called, even if the
        // request is never subscribed or fails.
        return when (paymentRequest) {
            is BasePayment.TaskPayment -> paymentRepository.createPayment(
                paymentRequest.taskId,
                paymentRequest.accountId,
                paymentRequest.connectedBankId,
                paymentRequest.isInternal,
                paymentRequest.paymentType
            )
                .doOnSuccess { lastRequestId = paymentRequest.taskId }
            is BasePayment.PaymentByIdCommand -> {
                // Assigned first because the fetch below reads lastRequestId.
                lastRequestId = paymentRequest.paymentId
                billingRepository.fetchProduct(lastRequestId)
            }
            is BasePayment.PaymentByIdRequest -> {
                lastRequestId = paymentRequest.paymentId
                paymentRepository.fetchPaymentStatus(lastRequestId, paymentRequest.isInternal)
            }
        }
    }
}
