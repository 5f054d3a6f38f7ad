package com.teldevex.vtb.common.presentation.velnoNix

import app.tax.domain.TaxDataSource
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import payment.ConnectedBank
import payment.PaymentAccountUIModel
import io.reactivex.subjects.PublishSubject as PublishRelay
import io.reactivex.subjects.BehaviorSubject as StateRelay
import app.di5.inject
import app.draribex.BankAccountMapper
import statement.model2.PayerAccount
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle

/**
 * Subclasses decide how loaded banks become menu items and what a selection does.
 */
abstract class BaseBankAccountMenuViewModel : BaseViewModel() {

    private val bankAccountsInteractor: TaxDataSource by inject()

    val accountModels = StateRelay.create<List<PaymentAccountUIModel>>()

    val onCloseEvent = PublishRelay.create<Boolean>()
    val onSelectBankEvent = PublishRelay.create<PayerAccount>()
    val bankToUIPaymentMapper = BankAccountMapper()

    /**
     * Loading drives loaderViewState, and errors go to showErrorDialog. The subscription is
     * disposed when the view model is cleared.
     */
    fun getAccountList() {
        bankAccountsInteractor
            .observeTaxes()
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::processAccounts, ::showErrorDialog)
            .unsubscribeOnCleared()
    }

    abstract fun processAccounts(accounts: List<ConnectedBank>)

    abstract fun selectMenuItem(item: PaymentAccountUIModel)
}
