/*
 * Drives the SMS-code step of connecting a bank during a payment. The caller must set paymentId,
 * bankId and paymentType before confirmCode or requestNewCode, or reading them throws. A submitted
 * code is sent through fetchBalance. On success the bank status is polled, and the final status
 * opens the payment-sent screen, asks for the code again or opens the error screen. The countdown
 * timer and the error handlers write codeAttemptRequestState, which is mapped into the exposed
 * subtitle stream.
 */
package com.teldevex.vtb.presentation.payment.ui.session.vm

import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheckDetailed
import app.ui.state.ScreenState
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger
import mapper.OtpSubtitleMapper
import app.di5.inject
import app.repository.BankRepository
import app.core.ioToMain as ioToMainSingle
import app.ui.callbacks.CountdownTimer
import subtitle.SubtitleUiModel as OtpSubtitleUiState
import java.util.concurrent.TimeUnit

class SessionSmsViewModel : BaseViewModel() {

    private val bankRepository: BankRepository by inject()

    var isFromTasks: Boolean = false
    lateinit var paymentId: String
    lateinit var bankId: String
    lateinit var paymentType: PaymentType

    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.INVISIBLE)
    val codeIsValid: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Length in seconds given to the countdown timer and used as the initial ErrorState value, so
     * the subtitle starts from 300.
     */
    private val RESEND_CODE_INTERVAL_SECONDS = 300

    private val otpSubtitleMapper = OtpSubtitleMapper()
    /**
     * The timer passes an Int to the first callback, which wraps it in ErrorState; the second
     * callback publishes LoadingState. Both lambdas read codeAttemptRequestState only when
     * invoked, after construction has set it.
     */
    private val expiredCodeCounter = CountdownTimer(RESEND_CODE_INTERVAL_SECONDS,
        { intValue -> codeAttemptRequestState.onNext(ScreenState.ErrorState(intValue)) },
        { codeAttemptRequestState.onNext(ScreenState.LoadingState) })

    /**
     * The default gives the subtitle a value before the timer is first started.
     */
    private val codeAttemptRequestState: Subject<ScreenState> = BehaviorSubject.createDefault<ScreenState>(
        ScreenState.ErrorState(
            RESEND_CODE_INTERVAL_SECONDS
        )
    )

    /**
     * Because the source is a BehaviorSubject, each new subscriber immediately gets the current
     * state already mapped.
     */
    val otpSubtitleUiState: Observable<OtpSubtitleUiState> = codeAttemptRequestState.map { codeAttemptState ->
        otpSubtitleMapper.map(
            codeAttemptState
        )
    }


    // Poll the bank status every 3 seconds until the connection is either established or rejected
    private fun checkConfirmCode() =
        unsubscribeOnCleared(
            bankRepository.fetchLoans(bankId, BankType.VTB)
                .ioToMainSingle()
                .repeatWhen { observable -> observable.delay(3L, TimeUnit.SECONDS) }
                .doOnNext(::logBankStatus)
                .takeUntil(Predicate { it.isBankStatusAccepted() })
                .lastElement()
                .subscribe(::checkConfirmCodeStatus, ::onBankStatusError)
        )

    private fun openErrorScreen() {
        router.forward(screens.payment().error())
    }

    private fun openPaymentSentScreen() {
        router.forward(
            screens.payment().repeatTransfer(
                paymentId,
                paymentType,
                isFromTasks
            )
        )
    }

    /**
     * The button shows LOADING until checkConfirmCodeStatus or onConfirmCodeError sets another
     * state.
     */
    fun confirmCode(code: String) {
        submitButtonState.onNext(RequestState.LOADING)
        Logger.logMessage("paymentId: " + paymentId)
        unsubscribeOnCleared(
            bankRepository.fetchBalance(bankId, code)
                .ioToMainSingle()
                .subscribe(::onConfirmCodeSuccess, ::onConfirmCodeError)
        )
    }

    /**
     * The counter restarts whether the result is true or false; only an error skips the restart
     * and instead resets the state to ContentState.
     */
    fun requestNewCode() {
        unsubscribeOnCleared(
            bankRepository.isCardLinked(bankId)
                .ioToMainSingle()
                .subscribe(::onRequestNewCodeResult, ::onRequestNewCodeError)
        )
    }

    fun restartCounter() {
        expiredCodeCounter.start()
    }

    private fun checkConfirmCodeStatus(status: BankStatusCheckDetailed) {
        Logger.logMessage("checkBankStatus " + bankId + " : " + status)
        // CONNECTED is checked first. SMS_INCORRECT keeps the user on this screen with the button
        // back at IDLE and the code marked invalid. Any other final status, e.g. another
        // disconnect reason, opens the error screen.
        when {
            status.bankStatus == BankStatus.CONNECTED -> {
                submitButtonState.onNext(RequestState.INVISIBLE)
                openPaymentSentScreen()
            }

            status.disconnectReason == DisconnectReason.SMS_INCORRECT -> {
                submitButtonState.onNext(RequestState.IDLE)
                codeIsValid.onNext(false)
            }

            else -> {
                submitButtonState.onNext(RequestState.INVISIBLE)
                openErrorScreen()
            }
        }
    }

    private fun logBankStatus(status: BankStatusCheckDetailed) {
        Logger.logMessage("checkConfirmCode:  " + status.bankStatus)
    }


    /**
     * The confirmation value is not read; acceptance is judged only from the polled status, and
     * the countdown restarts alongside polling.
     */
    private fun onConfirmCodeSuccess(confirmation: BankConnectConfirmation) {

        checkConfirmCode()
        restartCounter()
    }

    /**
     * A failed submission hides the button, resets the subtitle state to ContentState and leaves
     * for the error screen.
     */
    private fun onConfirmCodeError(e: Throwable) {
        submitButtonState.onNext(RequestState.INVISIBLE)
        codeAttemptRequestState.onNext(ScreenState.ContentState)
        openErrorScreen()
        Logger.logMessage("confirmCode bank throwable: " + e.message)
    }

    private fun onRequestNewCodeResult(b: Boolean) {
        if (b) {
            Logger.logMessage("Отправка нового смс для " + bankId)
        }
        restartCounter()
    }

    private fun onRequestNewCodeError(e: Throwable) {
        codeAttemptRequestState.onNext(ScreenState.ContentState)
        Logger.logMessage("resendSms throwable: " + e.message)
        showErrorDialog(e)
    }


    /**
     * An error ends polling, since repeatWhen does not resubscribe after errors, and opens the
     * error screen.
     */
    private fun onBankStatusError(e: Throwable) {
        openErrorScreen()
    }

    // Polling stops once the bank is connected or disconnected for a reason other than an update
    private fun BankStatusCheckDetailed.isBankStatusAccepted(): Boolean =
        bankStatus == BankStatus.CONNECTED
                || (disconnectReason != null
                && disconnectReason != DisconnectReason.UPDATING)
}
