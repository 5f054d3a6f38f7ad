/*
 * Checks the PIN when the app is entered. checkPinCode sends the code to repository.isRegistered.
 * A false result flashes WRONG in codeConfirmState, which ResultColorMapper turns into the color
 * states of pinViewUiState. After a valid code, isColdStart picks the route: a cold start fetches
 * attemptCount and replaces the root with onboarding or main, while a warm one just goes back.
 * Biometric success reuses the same check, and back handling also depends on isColdStart.
 */
package com.teldevex.vtb.presentation.auth.pinCode.vm.enterPinOnStart

import callbacks.AnalyticsTracker
import app.colormapping.ResultColorMapper
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestResultState
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger
import app.di5.inject
import app.repository.SessionRepository
import app.core.ioToMain as ioToMainFlowable
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingFlowable
import app.core.withLoading as withLoadingSingle
import app.ui.callbacks.DialogUtils

class PinEnterOnStartViewModel : BaseViewModel() {

    private val pinViewUiMapper: ResultColorMapper = ResultColorMapper()
    /**
     * Starts empty, so pinViewUiState emits nothing until the first result. After that, late
     * subscribers get the latest state.
     */
    private val codeConfirmState: Subject<RequestResultState> = BehaviorSubject.create()
    val pinViewUiState = codeConfirmState.map { pinViewUiMapper.toColorState(it) }
    private val repository: SessionRepository by inject()
    private val analytics: AnalyticsTracker by inject()
    /**
     * Decides both the route after a valid PIN and what back does, so it must be set before
     * checkPinCode or onBackPressed runs.
     */
    var isColdStart: Boolean = true

    /**
     * A request failure resets the state to NONE and shows a dialog instead of flashing WRONG.
     */
    fun checkPinCode(code: String) {
        unsubscribeOnCleared(repository.isRegistered(code)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                        { checkPinCodeSuccess(it) },
                        { checkPinCodeError(it) }
                ))
    }

    /**
     * This call is not wrapped with withLoading, so loaderViewState is not driven while
     * attemptCount loads. SUCCESS is emitted only once the value arrives.
     */
    private fun refreshUserData() {
        unsubscribeOnCleared(
                repository.attemptCount
                        .ioToMainSingle()
                        .subscribe(
                                { refreshUserDataSuccess(it) },
                                { refreshUserDataError(it) }
                        )
        )
    }

    /**
     * A warm-start check returns to the previous screen without fetching attemptCount and without
     * emitting SUCCESS.
     */
    private fun onVerifyPinSuccess() = if (isColdStart) refreshUserData() else router.goBack()

    private fun openMainScreen() = router.replaceRoot(screens.main().mainScreen("ActiveTasksMainFragment"))

    private fun openOnboardingScreen() = router.replaceRoot(screens.onboarding().onboardingScreen())

    private fun openRegistrationScreen() = router.forward(screens.auth().registrationScreen())

    fun logout() {
        unsubscribeOnCleared(repository.clearSession()
                .ioToMainFlowable()
                .withLoadingFlowable(loaderViewState)
                .subscribe({ logoutSuccess() }, { logoutError(it) }))
    }


    /**
     * Sends the stored repository.login through checkPinCode. The biometric path therefore gets
     * the same validation, WRONG flash and routing as a typed code.
     */
    fun onBiometricSuccess() = checkPinCode(repository.login)

    private fun checkPinCodeSuccess(isValidCode: Boolean) {
        if (isValidCode) {
            Logger.log("sendPinCode - Valid code")
            onVerifyPinSuccess()
        } else {
            Logger.log("sendPinCode - invalid code")
            // The analytics event is tracked only for a rejected code, not for request errors.
            codeConfirmState.onNext(RequestResultState.WRONG).apply {
                analytics.track(AnalyticsEvent.invalid_enter_pin, true)
                DialogUtils.runDelayed(800L) { codeConfirmState.onNext(RequestResultState.NONE) }
            }
        }
    }

    private fun checkPinCodeError(t: Throwable) {
        Logger.log("sendPinCode throwable: ${t.message}")
        codeConfirmState.onNext(RequestResultState.NONE)
        showErrorDialog(t)
    }

    /**
     * Example: step 2 opens onboarding. Step 4 or higher, or a negative step, opens the main
     * screen.
     */
    private fun refreshUserDataSuccess(step: Int) {
        Logger.log("refreshUserData success")
        codeConfirmState.onNext(RequestResultState.SUCCESS)
        when (step) {
            // Steps below 4 still need onboarding
            in 0 until 4 -> openOnboardingScreen()
            else -> openMainScreen()
        }
    }

    private fun refreshUserDataError(t: Throwable) {
        showErrorDialog(t)
        Logger.log("refreshUserData throw: $t")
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

    /**
     * On a cold start, back is left to the base class. Otherwise the root is replaced with the
     * start screen instead of returning to the protected screen.
     */
    override fun onBackPressed() {
        if (isColdStart)
            super.onBackPressed()
        else
            router.replaceRoot(screens.auth().startScreen())
    }
}
