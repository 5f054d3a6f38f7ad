/*
 * Loads the connected banks, keeps those not deleted and able to make payments, and maps them to
 * payment account models for the menu. getAccountList starts the load, showing the loader and an
 * error dialog on failure; the list is delivered on accountModels, or onCloseEvent emits true when
 * none qualify. selectMenuItem turns the chosen model into a PayerAccount and emits it on
 * onSelectBankEvent.
 */
package com.teldevex.vtb.presentation.old_billing.oldMenuVelnoNix.viewmodel

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import app.core.ioToMain
import app.core.withLoading
import app.tax.domain.TaxDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import app.draribex.BankAccountMapper
import app.di5.inject
import statement.model2.PayerAccount
import payment.ConnectedBank
import payment.PaymentAccountUIModel

/**
 * View model for the billing bank account selector menu.
 */
class OldTariffBankAccountMenuViewModel : BaseViewModel() {

    private val bankAccountsInteractor: TaxDataSource by inject()

    /**
     * A SingleSubject holds one result only, so a repeated getAccountList call after success
     * cannot deliver a new list.
     */
    val accountModels = SingleSubject.create<List<PaymentAccountUIModel>>()
    val onCloseEvent = PublishSubject.create<Boolean>()
    val onSelectBankEvent = PublishSubject.create<PayerAccount>()


    private val bankToUIPaymentMapper = BankAccountMapper()

    fun getAccountList() {
        unsubscribeOnCleared(
            bankAccountsInteractor.observeTaxes()
                .ioToMain()
                .withLoading(loaderViewState)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processAccounts, this::showErrorDialog)
        )
    }

    private fun processAccounts(result: List<ConnectedBank>) {
        val activeResult = result.filter { it.bankStatus != BankStatus.DELETED }.filter { it.canMakePayments==true }
        val uiResult = bankToUIPaymentMapper.map(activeResult)
        // An empty list, including one where every bank was filtered out, closes the menu instead
        // of showing it.
        if (uiResult.isEmpty()) {
            onCloseEvent.onNext(true)
        } else {
            accountModels.onSuccess(uiResult)
        }
    }

    fun selectMenuItem(account: PaymentAccountUIModel) {
        val payer=PayerAccount(
            accountId = account.accountId,
            accountNumber = account.accountNumberFull,
            bankId = account.bankId,
            bankName = account.bankName,
            bankType = account.bankType
        )
        onSelectBankEvent.onNext(payer)
    }
}
