/*
 * Runs the confirmation step of creating a PIN. confirmPinCode compares a second entry with
 * unverifiedPinCode and, on a match, asks the repository whether the code is valid. Each result is
 * pushed into codeConfirmState, which pinViewUiState maps into UI states for the view. After a
 * valid code, isOnStart picks the route: either attemptCount is fetched and decides between
 * onboarding and the main screen, or the completion screen opens. Every subscription goes through
 * unsubscribeOnCleared, so it ends with the view model.
 */
package com.teldevex.vtb.presentation.auth.pinCode.vm.createPin

import app.colormapping.ResultColorMapper
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestResultState
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger
import app.di5.inject
import io.reactivex.Observable
import app.repository.SessionRepository
import app.core.ioToMain as ioToMainFlowable
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingFlowable
import app.core.withLoading as withLoadingSingle
import app.ui.callbacks.DialogUtils

class SetPinCodeViewModel : BaseViewModel() {

    private val pinViewUiMapper = ResultColorMapper()
    /**
     * Must be set by the caller before confirmPinCode, because a confirmation entry only reaches
     * the repository when it equals this value exactly.
     */
    var unverifiedPinCode = ""
    /**
     * Chooses what follows a valid confirmation: true loads attemptCount and routes by it, false
     * forwards to the completion screen.
     */
    var isOnStart = true

    /**
     * A BehaviorSubject replays its latest value, so a view that subscribes late still sees the
     * current state, such as WRONG right after a mismatch.
     */
    private val codeConfirmState: Subject<RequestResultState> = BehaviorSubject.create()
    val pinViewUiState: Observable<PinViewUiState> =
        codeConfirmState.map { PinViewUiState.from(it) }

    private val repository: SessionRepository by inject()

    /**
     * A mismatch never calls the repository. It shows WRONG, then resets to NONE after the 800
     * delay. A match passes the repository's Boolean to confirmPinCodeSuccess and any failure to
     * confirmPinCodeError.
     */
    fun confirmPinCode(code: String) {
        if (code == unverifiedPinCode) {
            unsubscribeOnCleared(repository.isValidCode(code)
                    .ioToMainSingle()
                    .withLoadingSingle(loaderViewState)
                    .subscribe({ confirmPinCodeSuccess(it) }, { confirmPinCodeError(it) }))
        } else {
            codeConfirmState.onNext(RequestResultState.WRONG).apply {
                DialogUtils.runDelayed(800L,
                        { codeConfirmState.onNext(RequestResultState.NONE) })
            }
        }
    }

    /**
     * Both outcomes end on the registration screen. A failed clear is logged but does not keep the
     * user here.
     */
    fun logout() {
        unsubscribeOnCleared(repository.clearSession()
                .ioToMainFlowable()
                .withLoadingFlowable(loaderViewState)
                .subscribe({ logoutSuccess() }, { logoutError(it) }))
                }

    /**
     * Passes code and isOnStart straight to the submit screen; neither is stored in this view
     * model.
     */
    fun showPinCodeSubmitScreen(code: String, isOnStart: Boolean) {
        router.forward(screens.pinCode().pinCodeSubmitScreen(code, isOnStart))
    }

    /**
     * Reached only after a valid confirmation. The loader is shown only on the isOnStart branch,
     * which makes a network call.
     */
    private fun refreshUserData() {
        if (isOnStart) {
            unsubscribeOnCleared(
                    repository.attemptCount
                            .ioToMainSingle()
                            .withLoadingSingle(loaderViewState)
                            .subscribe({ refreshUserDataSuccess(it) }, { refreshUserDataError(it) })
            )
        } else {
            router.forward(screens.pinCode().completeScreen())
        }
    }

    /**
     * SUCCESS is emitted before refreshUserData, so the view shows success before navigation
     * starts. An invalid code uses the same WRONG-then-NONE reset as a local mismatch.
     */
    private fun confirmPinCodeSuccess(isValidCode: Boolean) {
        if (isValidCode) {
            Logger.log("confirmPinCode - valid code")
            codeConfirmState.onNext(RequestResultState.SUCCESS)
            refreshUserData()
        } else {
            Logger.log("confirmPinCode - invalid code")
            codeConfirmState.onNext(RequestResultState.WRONG)
            DialogUtils.runDelayed(800L, {
                codeConfirmState.onNext(RequestResultState.NONE)
            })
        }
    }

    /**
     * Resets to NONE rather than WRONG, because a failed request says nothing about whether the
     * code was right.
     */
    private fun confirmPinCodeError(t: Throwable) {
        Logger.log("confirmPinCode throwable: ${t.message}")
        codeConfirmState.onNext(RequestResultState.NONE)
        showErrorDialog(t)
    }

    /**
     * Example: step 3 opens onboarding. Step 4, any larger step or a negative step opens the main
     * screen, since only 0 to 3 match the first branch.
     */
    private fun refreshUserDataSuccess(onboardingStep: Int) {
        Logger.log("refreshUserData success")
        when (onboardingStep) {
            // Steps below 4 still need onboarding
            in 0 until 4 -> openOnboardingScreen()
            else -> openMainScreen()
        }
    }

    private fun refreshUserDataError(t: Throwable) {
        Logger.log("refreshUserData throw: $t")
        showErrorDialog(t)
    }

    private fun openMainScreen() {
        router.replaceRoot(screens.main().mainScreen("ActiveTasksMainFragment"))
    }

    private fun openOnboardingScreen() {
        router.replaceRoot(screens.onboarding().onboardingScreen())
    }

    private fun openRegistrationScreen() {
        router.forward(screens.auth().registrationScreen())
    }

    private fun logoutSuccess() {
        Logger.log("logout success")
        openRegistrationScreen()
    }

    private fun logoutError(t: Throwable) {
        Logger.log("logout error $t")
        Logger.logError(t)
        openRegistrationScreen()
    }
}
