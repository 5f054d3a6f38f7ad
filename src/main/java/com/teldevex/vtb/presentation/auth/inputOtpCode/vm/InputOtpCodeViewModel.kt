/*
 * Drives the OTP entry screen: it checks a typed code through the repository, counts wrong
 * attempts, and lets the user ask for a new code while a 30-second countdown runs. Two behavior
 * subjects hold the state. codeAttemptRequestState feeds the subtitle through OtpSubtitleMapper
 * and is written by the countdown and the resend callbacks. codeConfirmState feeds the pin view
 * colour through ResultColorMapper. setPhoneNumber should come before confirmCode or
 * requestNewCode, since both send phoneNumber to the repository, and a valid code forwards to the
 * create-PIN screen.
 */
package com.teldevex.vtb.presentation.auth.inputOtpCode.vm

import app.ui.callbacks.CountdownTimer
import app.ui.callbacks.DialogUtils
import app.colormapping.ResultColorMapper
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestResultState
import app.core.StreamUtils as MiscUtils
import io.reactivex.internal.operators.single.SingleDoOnEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger2
import app.push.LogHelper
import mapper.OtpSubtitleMapper
import app.di5.inject
import app.repository.SessionRepository
import app.ui.state.ScreenState

class InputOtpCodeViewModel : BaseViewModel() {

    private val repository: SessionRepository by inject()
    /**
     * Wrong-code counter: raised on a false check result and on a BadRequestException with code 5,
     * and set back to zero only when a new code arrives. confirmCode refuses once it exceeds
     * ATTEMPTS_NUMBER, so with 3 the first four tries reach the server and the fifth is blocked.
     */
    private var attemptCount = 0
    private val otpSubtitleMapper = OtpSubtitleMapper()
    private val pinViewUiMapper = ResultColorMapper()
    private var phoneNumber: String = ""
    private lateinit var smsOperationId: String

    companion object {
        const val RESEND_CODE_INTERVAL_SECONDS = 30
        const val ATTEMPTS_NUMBER = 3
    }

    /**
     * Started by restartCounter. The callback that receives an Int publishes it as ErrorState,
     * matching the subject's default of ErrorState(30). The callback with no argument publishes
     * LoadingState.
     */
    private val expiredCodeCounter = CountdownTimer(
        RESEND_CODE_INTERVAL_SECONDS,
        { codeAttemptRequestState.onNext(ScreenState.ErrorState(it)) },
        {
            codeAttemptRequestState.onNext(ScreenState.LoadingState)
        }
    )

    /**
     * A BehaviorSubject, so a late subscriber to otpSubtitleUiState gets the latest state at once.
     */
    private val codeAttemptRequestState: Subject<ScreenState> =
        BehaviorSubject.createDefault<ScreenState>(ScreenState.ErrorState(RESEND_CODE_INTERVAL_SECONDS))
    /**
     * Has no default, so pinViewUiState emits nothing until the first confirmation or new code.
     */
    private val codeConfirmState: Subject<RequestResultState> = BehaviorSubject.create<RequestResultState>()

    val otpSubtitleUiState = codeAttemptRequestState.map { mapOtpSubtitleState(it) }
    val pinViewUiState = codeConfirmState.map { mapPinViewState(it) }

    /**
     * Both arguments are ignored. The 800 ms delay leaves the SUCCESS or WRONG colour on screen
     * before NONE replaces it.
     */
    private fun onConfirmCodeFinished(isValidCode: Boolean?, error: Throwable?) {
        DialogUtils.runDelayed(800L) { codeConfirmState.onNext(RequestResultState.NONE) }
    }

    /**
     * A false result counts as an attempt but shows no limit dialog here; that dialog appears on
     * the next confirmCode call once the count is over the limit.
     */
    private fun onConfirmCodeResult(isValidCode: Boolean) {
        if (isValidCode) {
            Logger2.log("Valid otp code, open creating pin code screen")
            codeConfirmState.onNext(RequestResultState.SUCCESS)
            openPinCreateScreen()
        } else {
            Logger2.log("invalid otp code")
            codeConfirmState.onNext(RequestResultState.WRONG)
            attemptCount++

        }
    }

    private fun onConfirmCodeError(error: Throwable) {
        showWrongCodeError(error)
        LogHelper.logConcatenated("Wrong otp code: ", error.message, Logger2)
    }

    private fun openPinCreateScreen() {
        router.forward(screens.pinCodeScreens().createPinCodeScreen())
    }

    private fun mapOtpSubtitleState(it: ScreenState) = otpSubtitleMapper.map(it)

    private fun mapPinViewState(state: RequestResultState) = pinViewUiMapper.toColorState(state)

    /**
     * Clears the subtitle and the pin colour, stores the new operation id and restarts the
     * countdown. It then zeroes attemptCount, which is the only way a blocked user can try again.
     */
    private fun onNewCodeRequested(smsId: String) {
        Logger2.log("registerUser success $smsId ")
        codeAttemptRequestState.onNext(ScreenState.EmptyState)
        codeConfirmState.onNext(RequestResultState.NONE)
        smsOperationId = smsId
        restartCounter()
        attemptCount = 0

    }

    private fun restartCounter() = expiredCodeCounter.start()

    /**
     * Publishes ContentState and leaves the countdown, the stored id and the attempt count as they
     * were.
     */
    private fun onNewCodeRequestError(error: Throwable) {
        Logger2.log("registerUser fail $error ")
        codeAttemptRequestState.onNext(ScreenState.ContentState)
        showErrorDialog(error)
    }

    /**
     * Only a BadRequestException with error code 5 counts as a wrong code. For example, with
     * attemptCount at 3, a fourth code-5 reply makes it 4 and shows the code-34 dialog at once.
     * Any other code, including null, and any other error type goes to the generic dialog.
     */
    private fun showWrongCodeError(throwable: Throwable) {
        if (throwable is BadRequestException) {
            val code: Int? = throwable.error?.code
            when (code) {
                5 -> {
                    codeConfirmState.onNext(RequestResultState.WRONG)
                    attemptCount++
                    if (attemptCount > ATTEMPTS_NUMBER) {
                        showErrorDialogFromCode(34)
                    }
                }
                else -> {
                    showErrorDialog(throwable)
                }
            }
        } else {
            showErrorDialog(throwable)
        }
    }

    fun confirmCode(code: String) {
        // Checked before any network call, so a blocked user gets the dialog without a request.
        if (attemptCount > ATTEMPTS_NUMBER) {
            showErrorDialogFromCode(34)
        } else {
            val result = MiscUtils.withLoadingSingle(
                MiscUtils.ioToMainSingle(repository.checkPin(code, phoneNumber)), loaderViewState
            )
            // whatever the outcome, the pin view state is reset after a short delay
            unsubscribeOnCleared(
                SingleDoOnEvent(result) { isValidCode, error -> onConfirmCodeFinished(isValidCode, error) }
                    .subscribe(::onConfirmCodeResult, ::onConfirmCodeError)
            )
        }
    }

    /**
     * The String that readPreference returns for the phone number is taken as the new SMS
     * operation id.
     */
    fun requestNewCode() {

        unsubscribeOnCleared(
            MiscUtils.withLoadingSingle(
                MiscUtils.ioToMainSingle(repository.readPreference(phoneNumber)),
                loaderViewState
            )
                .subscribe(::onNewCodeRequested, ::onNewCodeRequestError)
        )
    }

    /**
     * Restarts the countdown only when the number changes. A repeat call with the same number, as
     * after a state restore, keeps the running countdown.
     */
    fun setPhoneNumber(number: String) {
        Logger2.log("get phone number when entering the screen ")
        if (number != phoneNumber) {
            phoneNumber = number
            restartCounter()
        } else {
            Logger2.log("get phone number after restoreInstanceState")
        }
    }

    fun setSmsOperationId(smsId: String) {
        smsOperationId = smsId
    }
}
