/*
 * Drives a screen that refreshes one bank's session and confirms an SMS code, exposing Rx subjects
 * for the view to observe. updateSession asks for the account, then polls loans every 2 seconds
 * until the disconnect reason is no longer UPDATING, and routes to success, SMS input or the error
 * screen. confirmCode sends the code, then polls every 3 seconds until the bank is connected or
 * gives another reason, and updates the button and validity subjects. The resend countdown feeds
 * codeAttemptRequestState, which is mapped into the OTP subtitle. bankId must be set before any
 * request method runs, and the companion callbacks receive the instance explicitly.
 */
package com.teldevex.vtb.presentation.banks.updateSession.viewmodel

import app.core.ioToMain as toMainSingle
import logging.Logger2 as LogHelper
import app.repository.BankRepository
import app.ui.callbacks.CountdownTimer
import mapper.OtpSubtitleMapper
import subtitle.SubtitleUiModel as OtpSubtitleUiState
import app.ui.state.ScreenState
import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheck
import bank.status.BankStatusCheckDetailed
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import app.di5.inject

class UpdateSessionViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * request method depends on it being set first.
     */
    lateinit var bankId: String

    private val bankRepository by inject<BankRepository>()

    /**
     * Starts INVISIBLE and becomes LOADING while a code is submitted. It returns to INVISIBLE, or
     * to IDLE when the bank reports the code as incorrect, so the user can retry.
     */
    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.INVISIBLE)

    /**
     * Has no initial value and emits only false, on SMS_INCORRECT.
     */
    val codeIsValid: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * 5 * 60 = 300 seconds, the resend wait.
     */
    private val RESEND_CODE_INTERVAL_SECONDS = 5 * 60

    private val otpSubtitleMapper = OtpSubtitleMapper()

    /**
     * The lambdas read codeAttemptRequestState only when they are called, so that field's later
     * declaration is already initialized by the time restartCounter starts the timer.
     */
    private val expiredCodeCounter = CountdownTimer(
            limitSeconds = RESEND_CODE_INTERVAL_SECONDS,
            onTick = { codeAttemptRequestState.onNext(ScreenState.ErrorState(it)) },
            onCountDownFinished = { codeAttemptRequestState.onNext(ScreenState.LoadingState) }
    )

    /**
     * Seeded with ErrorState(300), so the subtitle shows the full wait before the first tick. Late
     * subscribers replay the latest state.
     */
    private val codeAttemptRequestState: Subject<ScreenState> = BehaviorSubject.createDefault(ScreenState.ErrorState(RESEND_CODE_INTERVAL_SECONDS))

    val otpSubtitleUiState: Observable<OtpSubtitleUiState> =
            codeAttemptRequestState
                    .map { mapOtpSubtitle(this, it) }

    /**
     * Emits true when either polling flow ends with BankStatus.CONNECTED.
     */
    val codeVerifiedSuccessfully: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * The fetchBalance result is ignored; success only starts status polling through
     * checkConfirmCode.
     */
    fun confirmCode(code: String) {
        submitButtonState.onNext(RequestState.LOADING)
        // Registering the disposable ties the request's lifetime to the view model's clearing.
        unsubscribeOnCleared(
                bankRepository
                        .fetchBalance(bankId, code)
                        .toMainSingle()
                        .subscribe({ onConfirmCodeSubmitted(this, it) }, { onConfirmCodeError(this, it) })
        )
    }

    /**
     * On success the countdown restarts whatever boolean comes back. On failure the subtitle
     * switches to ContentState and an error dialog opens.
     */
    fun requestNewCode() {
        unsubscribeOnCleared(
                bankRepository
                        .isCardLinked(bankId)
                        .toMainSingle()
                        .subscribe({ onNewCodeRequested(this, it) }, { onRequestNewCodeError(this, it) })
        )
    }

    fun restartCounter() {
        expiredCodeCounter.start()
    }

    /**
     * A successful fetchAccount only starts polling; the returned BankStatusCheck is not read.
     */
    fun updateSession() {
        unsubscribeOnCleared(
                bankRepository
                        .fetchAccount(bankId)
                        .toMainSingle()
                        .subscribe({ onUpdateSessionStarted(this, it) }, { onUpdateSessionError(this, it) })
        )
    }

    /**
     * repeatWhen resubscribes to fetchLoans 2 seconds after each response completes. takeUntil
     * lets through the first item whose reason is not UPDATING, and lastElement passes just that
     * item on. For example, UPDATING, UPDATING, SMS_REQUIRED makes three requests and opens the
     * SMS input screen.
     */
    private fun checkUpdateSession() {
        unsubscribeOnCleared(
                bankRepository.fetchLoans(bankId, BankType.VTB)
                        .toMainSingle()
                        .repeatWhen { applyCheckUpdateTimeout(it) }
                        .doOnNext { logPaymentStatus(it) }
                        .takeUntil(Predicate { isNotUpdating(it) })
                        .lastElement()
                        .subscribe({ onCheckUpdateStatus(this, it) }, { onCheckUpdateSessionError(this, it) })
        )
    }

    /**
     * Same polling loop at 3 seconds, but it stops only on CONNECTED or on a non-null reason other
     * than UPDATING. While not connected, a null reason keeps it polling.
     */
    private fun checkConfirmCode() {
        unsubscribeOnCleared(
                bankRepository.fetchLoans(bankId, BankType.VTB)
                        .toMainSingle()
                        .repeatWhen { applyConfirmCodeTimeout(it) }
                        .doOnNext { logConfirmCodeStatus(it) }
                        .takeUntil(Predicate { isConfirmCodeStatusRelevant(it) })
                        .lastElement()
                        .subscribe({ onConfirmBankStatus(this, it) }, { onCheckConfirmCodeError(this, it) })
        )
    }

    private fun openErrorScreen() = router.forward(screens.bank().bankError())

    private fun openSmsInputScreen() = router.forward(screens.bank().smsInputScreen(bankId))

    companion object {

        private fun mapOtpSubtitle(model: UpdateSessionViewModel, screenState: ScreenState) = model.otpSubtitleMapper.map(screenState)

        private fun onConfirmCodeSubmitted(model: UpdateSessionViewModel, confirmation: BankConnectConfirmation) = model.checkConfirmCode()

        private fun onUpdateSessionStarted(model: UpdateSessionViewModel, sessionStatus: BankStatusCheck) = model.checkUpdateSession()

        // A null reason counts as not updating here, so the update poll stops on it.
        private fun isNotUpdating(bankStatus: BankStatusCheckDetailed) = bankStatus.disconnectReason != DisconnectReason.UPDATING

        // Besides hiding the button, ContentState replaces any countdown state in the subtitle.
        private fun onConfirmCodeError(model: UpdateSessionViewModel, throwable: Throwable) {
            model.submitButtonState.onNext(RequestState.INVISIBLE)
            model.codeAttemptRequestState.onNext(ScreenState.ContentState)
            model.openErrorScreen()
            LogHelper.log("confirmCode bank throwable: " + throwable.message)
        }

        private fun onCheckUpdateSessionError(model: UpdateSessionViewModel, throwable: Throwable) = model.openErrorScreen()

        private fun onUpdateSessionError(model: UpdateSessionViewModel, throwable: Throwable) = model.openErrorScreen()

        // CONNECTED signals success. Otherwise, SMS_REQUIRED leads to the SMS input screen and
        // every other reason, null included, to the error screen.
        private fun onCheckUpdateStatus(model: UpdateSessionViewModel, checkStatus: BankStatusCheckDetailed) {
            when (checkStatus.bankStatus) {
                BankStatus.CONNECTED -> {
                    model.codeVerifiedSuccessfully.onNext(true)
                }
                else -> {
                    if (checkStatus.disconnectReason == DisconnectReason.SMS_REQUIRED) model.openSmsInputScreen()
                    else model.openErrorScreen()
                }
            }

        }

        private fun onCheckConfirmCodeError(model: UpdateSessionViewModel, throwable: Throwable) = model.openErrorScreen()

        // There are three outcomes: connected hides the button and reports success; SMS_INCORRECT
        // re-enables the button and marks the code invalid; anything else hides the button and
        // opens the error screen.
        private fun onConfirmBankStatus(model: UpdateSessionViewModel, checkStatusDetailed: BankStatusCheckDetailed) {
            LogHelper.log("checkBankStatus " + model.bankId + " : " + checkStatusDetailed)
            if (checkStatusDetailed.bankStatus == BankStatus.CONNECTED) {
                model.submitButtonState.onNext(RequestState.INVISIBLE)
                model.codeVerifiedSuccessfully.onNext(true)
            } else {
                if (checkStatusDetailed.disconnectReason == DisconnectReason.SMS_INCORRECT) {
                    model.submitButtonState.onNext(RequestState.IDLE)
                    model.codeIsValid.onNext(false)
                } else {
                    model.submitButtonState.onNext(RequestState.INVISIBLE)
                    model.openErrorScreen()
                }
            }
        }

        private fun onRequestNewCodeError(model: UpdateSessionViewModel, throwable: Throwable) {
            model.codeAttemptRequestState.onNext(ScreenState.ContentState)
            LogHelper.log("resendSms throwable: " + throwable.message)
            model.showErrorDialog(throwable)
        }

        // isOtpSent only controls logging; the countdown restarts either way.
        private fun onNewCodeRequested(model: UpdateSessionViewModel, isOtpSent: Boolean) {
            if (isOtpSent) LogHelper.log("Отправка нового смс для " + model.bankId)
            model.restartCounter()
        }

        private fun logPaymentStatus(paymentStatus: BankStatusCheckDetailed) = LogHelper.log("paymentStatus: " + paymentStatus.bankStatus)

        // && binds tighter than ||. So CONNECTED alone suffices, and otherwise the reason must be
        // non-null and not UPDATING. For example, DISCONNECTED with a null reason returns false
        // and polling continues.
        private fun isConfirmCodeStatusRelevant(paymentStatus: BankStatusCheckDetailed) =
                paymentStatus.bankStatus == BankStatus.CONNECTED ||
                        paymentStatus.disconnectReason != null &&
                        paymentStatus.disconnectReason != DisconnectReason.UPDATING

        private fun logConfirmCodeStatus(paymentStatus: BankStatusCheckDetailed) = LogHelper.log("checkConfirmCode:  " + paymentStatus.bankStatus)

        // The delay applies to completion signals, so each gap is measured from the end of the
        // previous response, not from its start.
        private fun applyCheckUpdateTimeout(flowable: Flowable<Any>) = flowable.delay(2L, TimeUnit.SECONDS)

        private fun applyConfirmCodeTimeout(flowable: Flowable<Any>) = flowable.delay(3L, TimeUnit.SECONDS)
    }
}
