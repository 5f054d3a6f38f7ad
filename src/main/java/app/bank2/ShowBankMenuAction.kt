package app.bank2

import app.ui.callbacks.DialogUtils

/**
 * Opens a bank's menu and hides the session message, blocking pager swipes until
 * EnableCardsInputAction runs 500 ms later.
 */
class ShowBankMenuAction(private val owner: BankFragment) : Function1<String, Unit> {
    override fun invoke(bankId: String) {
        owner.binding.cardsViewPager.isUserInputEnabled = false
        owner.bankViewModel.showMenuClick(bankId)
        DialogUtils.runDelayed(owner.binding.cardsViewPager, 500L, EnableCardsInputAction(owner))
        owner.hideSessionMessage()
    }
}
