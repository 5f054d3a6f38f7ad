/*
 * Keeps the bank name chosen from a suggestion list and passes it on when navigating to the
 * statement loading screen.
 */
package com.teldevex.vtb.presentation.banks.statement.viewmodel

import payment.BankUiModel
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.suggestion.RequisitesSelectionListener

class StatementEnterBankViewModel : BaseViewModel(), RequisitesSelectionListener {

    val bankName = BehaviorSubject.create<String>()

    fun openLoadStatementScreen() {
        // Needs a prior selectSuggestion call: the subject starts empty, and value!! throws when
        // nothing has been emitted yet.
        router.forward(screens.statement.loadStatement(bankName.value!!))
    }

    override fun selectSuggestion(suggestion: BankUiModel) {
        bankName.onNext(suggestion.bankName)
    }
}
