/*
 * Loads the user's connected banks once at construction, keeps those able to pay, and publishes
 * them as account models, or emits a close event when none remain. When the view calls
 * selectAccount, the chosen account is merged with the incoming payer. The result is emitted with
 * paymentId on one of four subjects picked by paymentType, unless dataStash is enabled, in which
 * case only demoModeState fires. Loading and failures go through loaderViewState and
 * showErrorDialog from the base class.
 */
package com.teldevex.vtb.presentation.payment.ui.velnoNix.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.draribex.BankAccountMapper
import app.repository.BankRepository
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingSingle
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import io.reactivex.subjects.ReplaySubject
import kotlin.Pair
import app.di5.inject
import payment.Banks
import payment.PaymentAccountUIModel
import statement.model.Payer
import logging.Logger

class PaymentOptionViewModel(
    val payer: Payer,
    val paymentType: PaymentType,
    val paymentId: String
) : BaseViewModel() {

    private val repository: BankRepository by inject()
    private val bankToUIPaymentMapper = BankAccountMapper()

    /**
     * A SingleSubject keeps its one success and replays it to later subscribers, and any further
     * onSuccess is ignored.
     */
    val accountModels = SingleSubject.create<List<PaymentAccountUIModel>>()
    /**
     * PublishSubject does not replay, so only observers subscribed when the event fires receive
     * it.
     */
    val onCloseEvent = PublishSubject.create<Boolean>()
    val onTaxPaymentOpen = PublishSubject.create<Pair<Payer, String>>()
    val onBankPaymentOpen = PublishSubject.create<Pair<Payer, String>>()
    val onTariffPaymentOpen = PublishSubject.create<Pair<Payer, String>>()
    val onSalaryPaymentOpen = PublishSubject.create<Pair<Payer, String>>()
    /**
     * getValue on this ReplaySubject returns the most recent selection.
     */
    private val selectedAccount = ReplaySubject.create<PaymentAccountUIModel>()

    /**
     * Name, address and companyType come from the original payer, and the account id, bank id,
     * bank type, full account number and bank name come from the selected account.
     */
    private fun composePayerWithSelectedBank(account: PaymentAccountUIModel): Payer =
        Payer(
            payer.name,
            payer.address,
            account.accountId,
            account.bankId,
            account.bankType,
            payer.companyType,
            account.accountNumberFull,
            account.bankName
        )

    init {
        getAccountList()
    }

    private fun getAccountList() {
        unsubscribeOnCleared(repository
            .fetchProfile()
            .ioToMainSingle()
            .withLoadingSingle(loaderViewState)
            .map(::mapAccounts)
            .map(::assignAccountPayer)
            .subscribe(::onAccountsLoaded, ::onAccountListError))
    }

    // Only banks that are not deleted and can make payments are offered
    private fun mapAccounts(it: Banks): List<PaymentAccountUIModel> {
        // Banks are sorted by bankId before filtering, and the == true check drops any flag value
        // other than true.
        val connectedBanks =
            it.connectedBanks.sortedBy { it.bankId }

        return bankToUIPaymentMapper.map(connectedBanks.filter {
            (it.bankStatus != BankStatus.DELETED &&
                    it.canMakePayments == true)
        })
    }

    private fun onAccountsLoaded(accountList: List<PaymentAccountUIModel>) {
        // With an empty list, accountModels never succeeds, so the view only gets onCloseEvent.
        if (accountList.isEmpty()) {
            onCloseEvent.onNext(true)
        } else {
            accountModels.onSuccess(accountList)
        }
    }

    private fun assignAccountPayer(accountList: List<PaymentAccountUIModel>) : List<PaymentAccountUIModel> {
        // Except for TAX_PAY, each model is changed in place: a payer with accountId A1 sets
        // previousUsedAccountId to A1 on every item.
        if (paymentType != PaymentType.TAX_PAY) {
            accountList.forEach { it.previousUsedAccountId = payer.accountId }
        }

        return accountList
    }

    private fun onAccountListError(e: Throwable) {
        Logger.log("GET ACCOUNT LIST EXCEPTION $e ${e.message}")
        showErrorDialog(e)
    }

    fun selectAccount(account: PaymentAccountUIModel) {
        // The account is pushed first because handleSelectedAccount reads it back from the
        // subject.
        selectedAccount.onNext(account)
        handleSelectedAccount()
    }

    private fun handleSelectedAccount() {
        if (dataStash.isEnabled()) {
            // While dataStash is enabled, no payment screen is opened.
            demoModeState.onNext(true)
        } else {
            val lastSelectedAccount = selectedAccount.value

            lastSelectedAccount?.let { lSA ->

                val payer = composePayerWithSelectedBank(lSA)

                // PAY and FIZ share the bank subject, and TAX_PAY and TAX_TASK share the tax
                // subject, while any other type emits nothing.
                when (paymentType) {
                    PaymentType.PAY, PaymentType.FIZ -> onBankPaymentOpen.onNext(Pair(payer, paymentId))
                    PaymentType.TAX_PAY, PaymentType.TAX_TASK -> onTaxPaymentOpen.onNext(Pair(payer, paymentId))
                    PaymentType.BILLING -> onTariffPaymentOpen.onNext(Pair(payer, paymentId))
                    PaymentType.SALARY -> onSalaryPaymentOpen.onNext(Pair(payer, paymentId))
                    else -> {
                    }
                }
            }
        }
    }

    class ViewModelFactory(
        val payer: Payer,
        val paymentType: PaymentType,
        val paymentId: String
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and the unchecked cast returns a PaymentOptionViewModel
            // whatever class was requested.
            return PaymentOptionViewModel(
                payer,
                paymentType,
                paymentId
            ) as T
        }
    }
}
