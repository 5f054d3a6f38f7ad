/*
 * Fetches a bank contract each time connectBank is called, rather than once at construction. Each
 * call pushes bankType into buttonClickEvent, and switchMapMaybe turns it into a fetch whose
 * connection is emitted through connectSubject. Failures are handled inside each request and then
 * swallowed, so the click stream stays subscribed and a later call can retry.
 */
package com.teldevex.vtb.presentation.banks.addBank.v3.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.domain.enumerations.bank.BankType
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.di5.inject
import payment.BankConnectionV3
import app.repository.BankRepository

class BankSdkAuthWebViewModel(val bankType: BankType) : BaseViewModel() {

    val connectSubject: BehaviorSubject<BankConnectionV3> = BehaviorSubject.create()
    val submitButtonState: BehaviorSubject<RequestState> = BehaviorSubject.createDefault(RequestState.LOADING)
    /**
     * The subscription is made in init, before any caller can reach connectBank, so no click is
     * emitted before it is observed.
     */
    private val buttonClickEvent: PublishSubject<BankType> = PublishSubject.create()
    private val repository: BankRepository by inject()

    init {
        // switchMapMaybe drops an in-flight fetch when a newer click arrives, so only the latest
        // request can emit a connection.
        buttonClickEvent.switchMapMaybe {
            repository.fetchContract(it)
                .ioToMainSingle()
                .withLoadingSingle(loaderViewState)
                .doOnError { error ->
                    submitButtonState.onNext(RequestState.IDLE)
                    // This runs for every failed fetch. The following onErrorComplete turns that
                    // error into an empty completion, so the outer stream is not terminated.
                    showErrorDialog(error)
                }
                .toMaybe()
                .onErrorComplete()
        }
            .subscribe(
                { bankConnection -> connectSubject.onNext(bankConnection) },
                { error ->
                    submitButtonState.onNext(RequestState.IDLE)
                    // Fetch errors are handled per request above, so later connectBank calls
                    // still trigger a fetch.
                    showErrorDialog(error)
                })
            .unsubscribeOnCleared()
    }

    fun connectBank() {
        // Two quick calls show the effect: if the first fetch is still running when the second
        // call arrives, it is disposed, and only the second result reaches connectSubject.
        buttonClickEvent.onNext(bankType)
    }

}
