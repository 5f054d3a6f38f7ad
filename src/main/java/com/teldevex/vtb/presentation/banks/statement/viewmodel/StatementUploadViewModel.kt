/*
 * Uploads a bank statement file through the repository, either to connect a new bank or to add to
 * an existing bank, and reports the outcome to the view. Both upload methods follow one path: the
 * submit button state goes to LOADING, the request is wrapped with ioToMainSingle and the shared
 * loader state, and when it returns the button goes back to IDLE. A result with UPLOAD_SUCCESS
 * status is mapped by statusResolver and then either opens the result screen or is emitted on a
 * success subject. Any other status goes to the failure subject, and an error is logged and shown
 * in a dialog.
 */
package com.teldevex.vtb.presentation.banks.statement.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger2
import app.bank.mapping.BankConnectStatusMapper
import statement.model.StatementUploadResult
import app.di5.inject
import app.repository.QuizRepository

class StatementUploadViewModel : BaseViewModel() {

    private val repository by inject<QuizRepository>()
    /**
     * Must be set before addBankViaStatement is called without an explicit bankName, because the
     * default argument reads this field.
     */
    lateinit var bankName: String
    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.IDLE)
    /**
     * These are PublishSubjects, so they deliver only to current subscribers, and a result emitted
     * before the view subscribes is lost.
     */
    var addBankViaStatementSuccessResult: PublishSubject<StatementUploadResult> = PublishSubject.create()
    var addStatementStatusSuccessResult: PublishSubject<StatementUploadResult> = PublishSubject.create()
    var addStatementStatusFailedResult: PublishSubject<StatementUploadResult> = PublishSubject.create()
    private val statusResolver = BankConnectStatusMapper()

    fun addBankViaStatement(bankName: String = this.bankName, filePath: String) {
        submitButtonState.onNext(RequestState.LOADING)
        unsubscribeOnCleared(repository.fetchQuestions(bankName, filePath)
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .subscribe(
                {
                    submitButtonState.onNext(RequestState.IDLE)
                    if (it.status == BankConnectWithStatementStatus.UPLOAD_SUCCESS) {
                        // A successful new-bank upload navigates straight to the result screen.
                        // Other statuses are emitted on the failure subject for the view to
                        // handle.
                        openAddBankViaStatementSuccessScreen(statusResolver.invoke(it))
                    } else {
                        addStatementStatusFailedResult.onNext(statusResolver.invoke(it))
                    }
                },
                {
                    Logger2.log("sendNewBankStatement throwable: $it")
                    showErrorDialog(it)
                    // The button is reset after the error dialog so the user can submit again.
                    submitButtonState.onNext(RequestState.IDLE)
                }))
    }

    fun addStatementToBank(bankId: String, filePath: String) {
        submitButtonState.onNext(RequestState.LOADING)
        unsubscribeOnCleared(repository.fetchAnswers(bankId, filePath)
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .subscribe(
                {
                    submitButtonState.onNext(RequestState.IDLE)
                    if (it.status == BankConnectWithStatementStatus.UPLOAD_SUCCESS) {
                        // Adding to an existing bank emits its success result for the view to
                        // handle instead of navigating here.
                        addStatementStatusSuccessResult.onNext(statusResolver.invoke(it))
                    } else {
                        addStatementStatusFailedResult.onNext(statusResolver.invoke(it))
                    }
                },
                {
                    Logger2.log("sendNewBankStatement throwable: $it")
                    showErrorDialog(it)
                    submitButtonState.onNext(RequestState.IDLE)
                }))
    }

    private fun openAddBankViaStatementSuccessScreen(result: StatementUploadResult) {
        router.forward(screens.statement.statementResult(result))
    }

    /**
     * Lets the view push a button state itself, outside the two upload calls.
     */
    fun submitButtonState(state: RequestState) {
        submitButtonState.onNext(state)
    }
}
