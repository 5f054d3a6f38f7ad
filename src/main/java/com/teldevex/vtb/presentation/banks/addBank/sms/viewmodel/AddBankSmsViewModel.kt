/*
 * Drives the SMS confirmation step of connecting a bank. confirmCode sends the code with the
 * connected bank id, then either goes straight to the success screen or, for VTB outside a
 * payment, polls the bank status until it settles. submitButtonState tells the view whether the
 * button is hidden, loading or idle, and codeIsValid reports a rejected SMS code. connectedBankId,
 * isBankTypeVTB and isInsidePayment must be set before confirmCode, since the result handlers read
 * them. Every subscription is passed to unsubscribeOnCleared, and each navigation waits on a 500
 * ms timer.
 */
package com.teldevex.vtb.presentation.banks.addBank.sms.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import app.core.ioToMain as ioToMainObservable
import app.core.ioToMain as ioToMainSingle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import logging.Logger2
import bank.status.BankConnectConfirmation
import bank.status.BankStatusCheckDetailed
import app.di5.inject
import app.repository.BankRepository
import app.repository.PaymentRepository

class AddBankSmsViewModel : BaseViewModel() {

    private val bankRepository: BankRepository by inject()

    private val paymentRepository: PaymentRepository by inject()

    /**
     * Must be assigned before confirmCode runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectedBankId: String
    var isBankTypeVTB = false
    /**
     * When true, a success returns to the previous screen instead of opening the success screen,
     * and VTB skips status polling.
     */
    var isInsidePayment = false

    val phoneNumber: String = paymentRepository.paymentToken

    /**
     * Starts INVISIBLE, becomes LOADING on confirmCode, then returns to INVISIBLE, or to IDLE when
     * the code was wrong.
     */
    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.INVISIBLE)

    /**
     * Has no default value, so subscribers receive nothing until the first SMS_INCORRECT result
     * emits false.
     */
    val codeIsValid: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun confirmCode(code: String) {
        submitButtonState.onNext(RequestState.LOADING)
        unsubscribeOnCleared(bankRepository.fetchBalance(connectedBankId, code)
            .ioToMainSingle()
            .subscribe(this::onConfirmCodeResult, this::onConfirmCodeError))
    }

    private fun onConfirmCodeResult(@Suppress("UNUSED_PARAMETER") result: BankConnectConfirmation) {
        Logger2.i("isBankTypeVTB: $isBankTypeVTB isInsidePayment: $isInsidePayment")
        // Only a VTB connection made outside a payment needs status polling. For example,
        // isBankTypeVTB true with isInsidePayment false goes to checkConfirmCodeVTB, and every
        // other combination succeeds at once.
        if (isInsidePayment || !isBankTypeVTB) {
            submitButtonState.onNext(RequestState.INVISIBLE)
            openBankSuccessScreen()
        } else {
            checkConfirmCodeVTB()
        }
    }

    private fun onConfirmCodeError(throwable: Throwable) {
        submitButtonState.onNext(RequestState.INVISIBLE)
        openBankErrorScreen()
        Logger2.i("confirmCode bank throwable: ${throwable.message}")
    }

    /**
     * takeUntil passes the final status through before completing, and lastOrError hands that
     * status to onCheckBankStatus. If no final status ever arrives, polling goes on until the view
     * model is cleared.
     */
    private fun checkConfirmCodeVTB() {
        // Polls the bank status every 3 seconds until it reaches a final state
        unsubscribeOnCleared(bankRepository.fetchLoans(connectedBankId, BankType.VTB)
            .ioToMainSingle()
            .repeatWhen { it.delay(3, TimeUnit.SECONDS) }
            .doOnNext(this::logBankStatus)
            .takeUntil(this::isBankStatusFinal)
            .lastOrError()
            .subscribe(this::onCheckBankStatus, this::onCheckBankError)
        )
    }

    private fun logBankStatus(status: BankStatusCheckDetailed) {
        Logger2.i("checkConfirmCodeVTB:  ${status.bankStatus}")
    }

    /**
     * && binds tighter than ||. A status is final when it is CONNECTED, or when a disconnect
     * reason is present and is not UPDATING. A non-connected status with reason UPDATING, or with
     * no reason, keeps polling, while SMS_INCORRECT stops it.
     */
    private fun isBankStatusFinal(status: BankStatusCheckDetailed) =
        status.bankStatus == BankStatus.CONNECTED || status.disconnectReason != null && status.disconnectReason != DisconnectReason.UPDATING

    private fun onCheckBankStatus(statusCheck: BankStatusCheckDetailed) {
        Logger2.i("checkBankStatus $connectedBankId : $statusCheck")
        if (statusCheck.bankStatus == BankStatus.CONNECTED) {
            submitButtonState.onNext(RequestState.INVISIBLE)
            openBankSuccessScreen()
        } else {
            // A wrong SMS code keeps the user on this screen: the button returns to IDLE for a
            // retry, and codeIsValid emits false.
            if (statusCheck.disconnectReason == DisconnectReason.SMS_INCORRECT) {
                submitButtonState.onNext(RequestState.IDLE)
                codeIsValid.onNext(false)
            } else {
                submitButtonState.onNext(RequestState.INVISIBLE)
                openBankErrorScreen()
            }
        }
    }

    /**
     * A failed status request ends polling and leads only to the error screen.
     */
    private fun onCheckBankError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        openBankErrorScreen()
    }

    /**
     * Waits 500 ms. Inside a payment it then pops back with onBackPressed; otherwise it forwards
     * to the bank success screen.
     */
    private fun openBankSuccessScreen() =
        unsubscribeOnCleared(Observable.timer(500, TimeUnit.MILLISECONDS)
            .ioToMainObservable()
            .subscribe({
                if (isInsidePayment) {
                    onBackPressed()
                } else {
                    router.forward(screens.bank().bankSuccess())
                }
            }, this::logSuccessScreenError))

    private fun logSuccessScreenError(throwable: Throwable) = Logger2.e(throwable)

    private fun openBankErrorScreen() {
        unsubscribeOnCleared(Observable.timer(500, TimeUnit.MILLISECONDS)
            .ioToMainObservable()
            .subscribe({
                router.forward(screens.bank().bankError())
            }, this::ignoreError))
    }

    /**
     * Gives the timer subscription an error handler that discards the error.
     */
    private fun ignoreError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {}
}
