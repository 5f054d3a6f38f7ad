/*
 * Checks a PIN entered before an operation against the stored PIN and exposes the result as a
 * color model for the PIN view. verifyPin pushes SUCCESS, WRONG or NONE into codeConfirmState, and
 * pinViewUiState maps each state it receives. A match moves on to the operation screen. After
 * ATTEMPTS_NUMBER wrong codes the session is cleared and the user is sent to registration.
 */
package com.teldevex.vtb.presentation.auth.pinCode.vm.verifyOperationWithPin

import callbacks.AppStorage
import app.repository.SessionRepository
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestResultState
import app.colormapping.ResultColorMapper
import app.ui.pin.PinViewUiModel
import io.reactivex.subjects.Subject
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject
import io.reactivex.Observable
import app.core.ioToMain
import app.core.StreamUtils.withLoadingFlowable
import app.ui.callbacks.DialogUtils.runDelayed as runWithDelay
import logging.Logger2 as Logger

class PinCodeVerifyOperationViewModel : BaseViewModel() {

    private val repository: SessionRepository by inject()
    private val preferences: AppStorage by inject()

    private val pinViewUiMapper = ResultColorMapper()

    /**
     * As a BehaviorSubject it replays the latest state to new subscribers, but it starts empty, so
     * pinViewUiState emits nothing before the first check.
     */
    private val codeConfirmState: Subject<RequestResultState> = BehaviorSubject.create()
    /**
     * Counts wrong codes for the lifetime of this view model; a correct code does not reset it.
     */
    private var attemptCount = 0

    val pinViewUiState: Observable<PinViewUiModel> =
        codeConfirmState.map { pinViewUiMapper.toColorState(it) }

    private fun openRegistrationScreen() {
        router.replaceRoot(screens.auth().registration())
    }

    fun logout() {
        unsubscribeOnCleared(
            withLoadingFlowable(
                repository.clearSession().ioToMain(),
                loaderViewState,
            ).subscribe(
                {
                    Logger.i("logout success")
                    // Registration is opened on success and on error alike, so logout always
                    // leaves the user there.
                    openRegistrationScreen()
                },
                { e ->
                    Logger.e(e)
                    Logger.i("logout error $e")
                    openRegistrationScreen()
                },
            ),
        )
    }

    fun onVerifyPinSuccess() {
        codeConfirmState.onNext(RequestResultState.SUCCESS)
        // If no post-verification screen is returned, the router goes back instead.
        screens.operations().afterPinVerification()?.let(router::forward) ?: router.goBack()
    }

    fun verifyPin(code: String) {
        if (code == preferences.pinCode) {
            onVerifyPinSuccess()
        } else {
            codeConfirmState.onNext(RequestResultState.WRONG)
            attemptCount += 1
            // Attempts 1 to 4 schedule a reset to NONE, while the fifth wrong code logs out
            // without that reset.
            if (attemptCount == ATTEMPTS_NUMBER) logout()
            // reset the wrong-pin state after a short pause
            else runWithDelay(800L) { codeConfirmState.onNext(RequestResultState.NONE) }
        }
    }

    companion object {
        const val ATTEMPTS_NUMBER = 5
    }
}
