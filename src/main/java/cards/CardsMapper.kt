package cards

import app.bankcard.BankCardAccountUiModel
import app.bankcard.BankCardDisconnectedUiModel
import app.bankcard.BankCardUiModel
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import payment.Account
import payment.ConnectedBank

/**
 * The cards of the bank screen's pager, as SwitchDispatcher's default case maps them: a connected
 * bank with accounts gives one card per account; any other bank gives one status card. VTB cards
 * come first, the rest keep their order.
 */
class CardsMapper {

    /**
     * Example: [another bank with two accounts, a waiting VTB bank] gives [the VTB status card,
     * account 1, account 2].
     */
    fun map(input: List<ConnectedBank>): List<BankCardUiModel> {
        val cards = mutableListOf<BankCardUiModel>()
        for (bank in input) {
            // The look is matched by enum name. A bank type with no BankCardUiEnum of the same
            // name gets OTHER.
            val look = BankCardUiEnum.values().firstOrNull { it.name == bank.bankType.name } ?: BankCardUiEnum.OTHER
            // A connected bank with no accounts still gets one status card, shown with the success
            // icon.
            if (bank.bankStatus == BankStatus.CONNECTED && bank.accounts.isNotEmpty()) {
                bank.accounts.forEach { cards.add(toCard(it, bank, look)) }
            } else {
                val statusIcon = when (bank.bankStatus) {
                    BankStatus.CONNECTED -> R.drawable.image_success_40
                    BankStatus.WAITING -> R.drawable.image_waiting_40
                    else -> R.drawable.image_error_40
                }
                // canMakePayments == true treats a null flag as false.
                cards.add(BankCardDisconnectedUiModel(bank.bankId, look.name, look.isDarkTint, look.bgColor, look.bigLogo,
                    look.roundLogo, bank.message, statusIcon, bank.otherBankName, bank.bankStatus, bank.bankType,
                    bank.canMakePayments == true, bank.showUpdateButton, null))
            }
        }
        // A stable sort: VTB cards move to the front, each group keeps its order.
        return cards.sortedBy { it.bankType != BankType.VTB }
    }

    /**
     * Every account card repeats its bank's look, status and flags, so all cards of one bank share
     * them.
     */
    private fun toCard(account: Account, bank: ConnectedBank, look: BankCardUiEnum) = BankCardAccountUiModel(
        bank.bankId, look.name, look.isDarkTint, look.bgColor, look.bigLogo, look.roundLogo,
        account.id, account.amount.toString(), account.accountNumberMask, account.accountNumberMask, account.title,
        0, bank.otherBankName, bank.bankStatus, bank.bankType, bank.canMakePayments == true, bank.showUpdateButton, null
    )
}
