/*
 * Backs a feedback screen that enables sending only for non-empty text, sends the message through
 * the injected repository and reacts to survey-dialog choices. Send and like calls show
 * loaderViewState while running and are disposed when the view model is cleared. A successful send
 * goes back, and any failure opens the error dialog.
 */
package com.teldevex.vtb.presentation.send_feedback.negative_feedback

import app.core.ioToMain as applySchedulers
import app.core.withLoading as withLoader
import app.repository.FlagRepository
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject

class FeedbackViewModel : BaseViewModel() {

    private val repository: FlagRepository by inject()

    /**
     * As a BehaviorSubject it replays the last value to new subscribers, but it emits nothing
     * until checkSendButtonState runs.
     */
    val sendButtonState = BehaviorSubject.create<Boolean>()
    val successDialogState = BehaviorSubject.create<Boolean>()

    /**
     * Whitespace counts as text, so "  " enables the button.
     */
    fun checkSendButtonState(enteredText: String) {
        sendButtonState.onNext(enteredText.isNotEmpty())
    }

    fun sendFeedback(message: String) {
        repository.fetchToken(message)
                .applySchedulers()
                .withLoader(loaderViewState)
                .subscribe(
                        ::handleSendFeedbackSuccess,
                        ::handleSendFeedbackError
                )
                .unsubscribeOnCleared()
    }

    /**
     * The result value is ignored, so both true and false lead back.
     */
    private fun handleSendFeedbackSuccess(result: Boolean) {
        router.goBack()
    }

    private fun handleSendFeedbackError(e: Throwable) {
        showErrorDialog(e)
    }

    /**
     * doOnComplete runs from the success path of observeFlag. On error the dialog shows and the
     * callback is skipped.
     */
    fun surveyDialogLikeClicked(doOnComplete: () -> Unit) {
        repository
                .observeFlag()
                .withLoader(loaderViewState)
                .applySchedulers()
                .subscribe(
                        { doOnComplete.invoke() },
                        ::handleSurveyLikeError
                )
                .unsubscribeOnCleared()
    }

    private fun handleSurveyLikeError(e: Throwable) {
        showErrorDialog(e)
    }

    /**
     * Unlike the like path, there is no loader or error handling here.
     */
    fun surveyDialogDislikeClicked() {
        repository.reset()
    }

    fun surveyDialogSwiped() {
        repository.refresh()
    }
}
