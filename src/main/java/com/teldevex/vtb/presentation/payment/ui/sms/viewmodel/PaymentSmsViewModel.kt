/*
 * Drives the SMS confirmation screen of a payment. The typed code sets the submit button state,
 * confirmCode sends the code for checking, and a successful check starts polling the payment
 * details until the payment leaves PROCESSING. That final status picks the next screen. Every step
 * writes to submitButtonState, which moves from INVISIBLE or IDLE to LOADING and then to SUCCESS,
 * WRONG or back to INVISIBLE. A countdown started at construction reveals the support link when it
 * finishes.
 */
package com.teldevex.vtb.presentation.payment.ui.sms.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.core.ioToMain as ioToMainSingle
import app.tax.domain.TaxViewModelContract
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import logging.Logger
import app.di5.inject
import app.payment5.PaymentStatusResponse
import app.repository.ContentRepository
import app.repository.PaymentRepository
import app.ui.callbacks.CountdownTimer

class PaymentSmsViewModel : BaseViewModel() {

    private val paymentRepository: PaymentRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val billingRepository: ContentRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val paymentInteractor: TaxViewModelContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private var attemptsLeft = 3

    var redirectToBanks = true

    /**
     * Starts INVISIBLE, so the button stays hidden until a code is typed.
     */
    val submitButtonState = BehaviorSubject.createDefault(RequestState.INVISIBLE)
    val paymentBankStatusSubject = paymentInteractor.errorSubject
    val phoneNumber: String = paymentRepository.paymentToken

    val supportTitleIsVisible = BehaviorSubject.create<Boolean>()

    /**
     * When the 300-count timer finishes, supportTitleIsVisible emits true so the screen can offer
     * the support chat link. Its tick callback does nothing.
     */
    private val expiredCodeCounter = CountdownTimer(300, {}) { supportTitleIsVisible.onNext(true) }

    /**
     * paymentType and paymentId must be set before confirmCode runs, because getConfirmCodeSource
     * and the polling read them.
     */
    lateinit var paymentType: PaymentType
    lateinit var paymentId: String
    lateinit var bankType: BankType

    init {
        // Any error pushed by the interactor hides the submit button before the dialog shows, so a
        // LOADING state does not stay on screen.
        unsubscribeOnCleared(paymentInteractor.errorRelay.subscribe {
            submitButtonState.onNext(RequestState.INVISIBLE)
            showErrorDialog(it)
        })
        expiredCodeCounter.start()
    }

    /**
     * An empty paymentId falls back to the interactor's last request id. BILLING payments are
     * checked by the content repository, and all other types by the payment repository.
     */
    private fun getConfirmCodeSource(smsCode: String): Single<Boolean> {
        val id = if (paymentId.isEmpty()) paymentInteractor.lastRequestId else paymentId
        return when (paymentType) {
            PaymentType.BILLING -> billingRepository.hasRole(id, smsCode)
            else -> paymentRepository.isPaymentAllowed(id, smsCode)
        }
    }

    private fun handleSmsResult(isSuccess: Boolean) {
        if (isSuccess) {
            submitButtonState.onNext(RequestState.SUCCESS)
            router.forward(screens.payment().confirmPayment())
        } else {
            submitButtonState.onNext(RequestState.WRONG)
            if (attemptsLeft <= 0) {
                router.forward(screens.payment().paymentFailed())
            } else {
                --attemptsLeft
            }
        }
    }

    /**
     * As in the session check, takeUntil passes the first non-PROCESSING response and completes,
     * so lastElement delivers it. A polling error logs and shows a dialog without resetting the
     * button.
     */
    private fun handleSmsResultVTB() {
        unsubscribeOnCleared(
                paymentRepository
                        .fetchPaymentDetails(paymentId)
                        .ioToMainSingle()
                        // poll every two seconds until the payment is no longer processing
                        .repeatWhen { observable -> observable.delay(2, TimeUnit.SECONDS) }
                        .doOnNext { Logger.debug("paymentStatus: ${it.paymentStatus}") }
                        .takeUntil(Predicate { it.paymentStatus != PaymentStatus.PROCESSING })
                        .lastElement()
                        .subscribe(
                                { paymentStatus -> paymentStatus.handlePaymentStatus() },
                                {
                                    Logger.error(it)
                                    showErrorDialog(it)
                                }
                        )
        )
    }

    /**
     * SMS_INCORRECT only marks the button WRONG and stays on screen for another try. Any status
     * other than COMPLETE and SMS_INCORRECT is treated as failure.
     */
    private fun PaymentStatusResponse.handlePaymentStatus() {
        when (paymentStatus) {
            PaymentStatus.COMPLETE -> {
                submitButtonState.onNext(RequestState.SUCCESS)
                router.forward(screens.payment().paymentComplete())
            }
            PaymentStatus.SMS_INCORRECT -> submitButtonState.onNext(RequestState.WRONG)
            else -> {
                submitButtonState.onNext(RequestState.INVISIBLE)
                router.forward(screens.payment().paymentFailed())
            }
        }
    }

    /** The code typed so far; the submit button shows once there is one. */
    private var code = ""

    /**
     * For example, typing "1" emits IDLE, and clearing the field back to empty emits INVISIBLE.
     */
    fun onInputValueChanged(text: CharSequence) {
        code = text.toString()
        submitButtonState.onNext(if (code.isEmpty()) RequestState.INVISIBLE else RequestState.IDLE)
    }

    fun onSubmitButtonClick() = confirmCode(code)

    /** A code that did not come: the support chat. */
    fun openSubtitleUrlClicks() = router.forward(screens.main().mainScreen("ChatFragment"))

    /**
     * Whatever Boolean the check returns, success moves on to the payment status polling. Only a
     * request error resets the button to INVISIBLE.
     */
    fun confirmCode(code: String) {
        submitButtonState.onNext(RequestState.LOADING)
        unsubscribeOnCleared(
                getConfirmCodeSource(code)
                        .ioToMainSingle()
                        .doOnSubscribe { loaderViewState.onNext(true) }
                        .subscribe(
                                { handleSmsResultVTB() },
                                {
                                    submitButtonState.onNext(RequestState.INVISIBLE)
                                    showErrorDialog(it)
                                }
                        )
        )
    }
}
