/*
 * Bill-screen variant of the bank account menu. It maps connected banks to UI account models for
 * the menu, and when an item is selected it emits the chosen account as a PayerAccount through
 * onSelectBankEvent.
 */
package com.teldevex.vtb.presentation.bills.velnoNix.viewModel

import com.teldevex.vtb.common.presentation.velnoNix.BaseBankAccountMenuViewModel
import statement.model2.PayerAccount
import payment.ConnectedBank
import payment.PaymentAccountUIModel

class BillBankAccountMenuViewModel : BaseBankAccountMenuViewModel() {

    override fun processAccounts(banks: List<ConnectedBank>) {
        val paymentAccounts = bankToUIPaymentMapper.map(banks)
        accountModels.onNext(paymentAccounts)
    }

    override fun selectMenuItem(account: PaymentAccountUIModel) {
        // The full account number is copied into accountNumber.
        onSelectBankEvent.onNext(
            PayerAccount(
                accountId = account.accountId,
                accountNumber = account.accountNumberFull,
                bankId = account.bankId,
                bankName = account.bankName,
                bankType = account.bankType
            )
        )
    }
}
