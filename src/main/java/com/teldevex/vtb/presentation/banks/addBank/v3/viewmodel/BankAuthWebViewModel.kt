/*
 * Fetches the bank contract for the given bank type once, when the view model is built, and pushes
 * the resulting connection into connectSubject for the screen to observe. If the fetch fails,
 * submitButtonState drops to IDLE and an error dialog is shown. The nested Factory passes the bank
 * type into the constructor.
 */
package com.teldevex.vtb.presentation.banks.addBank.v3.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject
import payment.BankConnectionV3
import app.repository.BankRepository

class BankAuthWebViewModel (
        bankType: BankType
) : BaseViewModel() {

    val connectSubject: BehaviorSubject<BankConnectionV3> = BehaviorSubject.create()
    /**
     * This starts as LOADING, and the code here moves it to IDLE only on a failed fetch; a
     * successful fetch leaves it unchanged.
     */
    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.LOADING)
    private val repository: BankRepository by inject()

    init {
        // This runs exactly once per instance, from the constructor. The subscription is disposed
        // when the view model is cleared, so a fetch still running at that point never emits.
        repository.fetchContract(bankType)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                        { bankConnection ->
                            connectSubject.onNext(bankConnection)
                        },
                        { error ->
                            submitButtonState.onNext(RequestState.IDLE)
                            showErrorDialog(error)
                        }
                )
                .unsubscribeOnCleared()
    }

    fun openBankSuccessScreen() {
        router.replaceRoot(screens.bank().bankSuccess())
    }

    class Factory(
            private val bankType: BankType
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored. Because the cast is unchecked, a request for
            // any other class fails only where the result is used as that class.
            return BankAuthWebViewModel(bankType) as T
        }
    }
}
