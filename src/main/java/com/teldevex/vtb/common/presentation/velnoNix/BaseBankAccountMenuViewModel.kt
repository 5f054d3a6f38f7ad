/*
 * Abstract base for bank-account menu screens. getAccountList reads connected banks from the
 * injected TaxDataSource, passes loaderViewState to withLoading, and hands the result to the
 * subclass's processAccounts. Errors go to showErrorDialog, and the subscription ends when the
 * view model is cleared.
 */
package com.teldevex.vtb.common.presentation.velnoNix

import app.tax.domain.TaxDataSource
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import payment.ConnectedBank
import payment.PaymentAccountUIModel
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import app.di5.inject
import app.draribex.BankAccountMapper
import statement.model2.PayerAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle

abstract class BaseBankAccountMenuViewModel : BaseViewModel() {

    private val bankAccountsInteractor: TaxDataSource by inject()

    /**
     * A BehaviorSubject, so the last emitted list is replayed to a view that subscribes again.
     */
    val accountModels = BehaviorSubject.create<List<PaymentAccountUIModel>>()

    val onCloseEvent = PublishSubject.create<Boolean>()
    val onSelectBankEvent = PublishSubject.create<PayerAccount>()
    val bankToUIPaymentMapper = BankAccountMapper()

    fun getAccountList() {
        bankAccountsInteractor
            .observeTaxes()
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processAccounts, ::showErrorDialog)
            .unsubscribeOnCleared()
    }

    abstract fun processAccounts(accounts: List<ConnectedBank>)

    abstract fun selectMenuItem(item: PaymentAccountUIModel)
}
