/*
 * Drives the bank credentials form. Login and password subjects feed a combined check that shows
 * the submit button only when both are non-empty. sendCredentials sets the button to LOADING and
 * sends the pair through repository.fetchStatement. For VTB outside a payment, it then polls
 * fetchLoans every three seconds until a disconnect reason other than UPDATING appears, and that
 * last status picks the SMS screen, the invalid credentials flag or the error screen. Every other
 * case takes the delayed success path, where isInsidePayment chooses between going back and
 * loading the bank list. bankType must be set before sendCredentials is called.
 */
package com.teldevex.vtb.presentation.banks.addBank.credentials.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason

import bank.status.BankStatusCheckDetailed

import payment.BankConnection

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import logging.Logger

import app.di5.inject
import org.reactivestreams.Publisher

import app.repository.BankRepository

import app.core.ioToMain as ioToMainObservable
import app.core.ioToMain as ioToMainSingle

/**
 * View model of the bank credentials form.
 */
class BankCredentialsViewModel : BaseViewModel() {

    //region fields

    private val repository by inject<BankRepository>()

    /**
     * Must be assigned before sendCredentials, since both the statement request and the status
     * polling read it.
     */
    lateinit var bankType: BankType
    var isInsidePayment: Boolean = false

    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.INVISIBLE)

    val login: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault<CharSequence>("")
    val password: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault<CharSequence>("")

    /**
     * Has no initial value; it emits false only when the bank reports an incorrect login or
     * password.
     */
    val credentialsIsValid: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    //endregion

    //region lifecycle

    init {
        // Both subjects start with an empty string, so combineLatest emits at once and the first
        // state is INVISIBLE; typing "a" and "b" then yields IDLE.
        unsubscribeOnCleared(
            Observable.combineLatest(login, password, BiFunction { first: CharSequence, second: CharSequence -> validateCredentials(first, second) })
                .subscribe(Consumer<RequestState> { updateSubmitState(it) }, Consumer<Throwable> { }))
    }

    //endregion

    //region logic

    private fun validateCredentials(login: CharSequence, password: CharSequence): RequestState =
        if (login.isNotEmpty() && password.isNotEmpty()) {
            RequestState.IDLE
        } else {
            RequestState.INVISIBLE
        }

    private fun updateSubmitState(state: RequestState) {
        submitButtonState.onNext(state)
    }

    private fun checkCredentials(bankId: String) {
        // Polls the bank status until a disconnect reason other than UPDATING is reported
        val checkBankStatusFlowable = repository.fetchLoans(bankId, bankType)
            .ioToMainSingle()
            .repeatWhen { waitThreeSeconds(it) }
            .doOnNext(Consumer { logBankStatus(it) })
            .takeUntil(Predicate<BankStatusCheckDetailed> { isDisconnectedReason(it) })

        // lastElement keeps only the status that stopped the polling. For example, after UPDATING,
        // UPDATING, SMS_REQUIRED, handleBankStatus receives SMS_REQUIRED.
        unsubscribeOnCleared(
            checkBankStatusFlowable.lastElement()
                .subscribe(Consumer { handleBankStatus(bankId, it) },
                        Consumer { handleCheckError(it) })
            )
    }

    private fun logBankStatus(it: BankStatusCheckDetailed) {
        Logger.info("checkBankStatus: ${it.bankStatus}")
    }

    /**
     * A null reason does not stop polling, so fetches keep repeating while the bank reports no
     * reason.
     */
    private fun isDisconnectedReason(it: BankStatusCheckDetailed): Boolean {
        return it.disconnectReason != null && it.disconnectReason != DisconnectReason.UPDATING
    }

    private fun handleBankStatus(bankId: String, bankStatus: BankStatusCheckDetailed) {
        Logger.info("checkBankStatus $bankId : $bankStatus")
        when (bankStatus.disconnectReason) {
            DisconnectReason.SMS_REQUIRED -> {
                val bankDetailsScreen = screens.bank().showBankInfo(bankId, forced = true)
                router.forward(bankDetailsScreen)
            }
            DisconnectReason.LOGIN_PASSWORD_INCORRECT -> credentialsIsValid.onNext(false)
            else -> openBankErrorScreen()
        }
        // The button returns to IDLE for every outcome, after navigation or the invalid flag has
        // been requested.
        submitButtonState.onNext(RequestState.IDLE)
    }

    private fun handleCheckError(it: Throwable) {
        Logger.info("checkBankConnectionStatus throwable: ${it.message}")
        submitButtonState.onNext(RequestState.IDLE)
        openBankErrorScreen()
    }

    private fun logBankSuccessError(it: Throwable) {
        Logger.error(it)
    }

    private fun handleSendCredentialsError(it: Throwable) {
        Logger.debug("sendCredentials bank throwable: ${it.message}")
        submitButtonState.onNext(RequestState.IDLE)
        openBankErrorScreen()
    }

    private fun handleSendCredentialsResult(it: BankConnection) {
        // Only VTB outside a payment waits on the status check; every other combination goes
        // straight to success.
        if (!isInsidePayment && bankType == BankType.VTB) {
            checkCredentials(it.bankId)
        } else {
            submitButtonState.onNext(RequestState.IDLE)
            openBankSuccessScreen()
        }
    }

    private fun openBankErrorScreen() {
        // The error screen opens after a 500 ms timer; errors from the timer are ignored.
        unsubscribeOnCleared(
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .ioToMainObservable()
                .subscribe(Consumer { router.forward(screens.bank().bankError()) },
                        Consumer<Throwable> { }))
    }

    private fun openBankSuccessScreen() = unsubscribeOnCleared(
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .ioToMainObservable()
            .subscribe(Consumer<Long> { handleSuccessTimeout(it) }, Consumer<Throwable> { logBankSuccessError(it) })
    )

    private fun handleSuccessTimeout(it: Long) {
        // Inside a payment the form closes back to the caller; otherwise the bank list screen is
        // opened.
        if (isInsidePayment) {
            onBackPressed()
        } else {
            router.forward(screens.bank().loadBanks())
        }
    }

    /**
     * repeatWhen resubscribes each time the previous fetch completes, delayed by three seconds, so
     * requests are spaced three seconds after each one ends.
     */
    private fun waitThreeSeconds(flowable: Flowable<Any>): Publisher<*> =
        flowable.delay(3, TimeUnit.SECONDS)

    //endregion

    fun sendCredentials() {
        // LOADING stays until a result handler sets IDLE; for VTB outside a payment, that happens
        // only after polling ends.
        submitButtonState.onNext(RequestState.LOADING)

        unsubscribeOnCleared(
            repository.fetchStatement(bankType, login.value.toString(), password.value.toString())
                .ioToMainSingle()
                .subscribe(Consumer{ handleSendCredentialsResult(it) },
                        Consumer { handleSendCredentialsError(it) })
            )
    }

}
