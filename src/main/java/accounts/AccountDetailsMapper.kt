/*
 * Flattens an account and the connected bank it belongs to into one AccountDetails. The ids,
 * masked number and title come from the account; the type, name and round logo come from the bank.
 */
package accounts

import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum
import com.teldevex.vtb.domain.enumerations.bank.BankType
import payment.Account
import payment.ConnectedBank

/**
 * One account of a connected bank with the bank's name and round logo, as account lists show it.
 */
class AccountDetailsMapper {

    fun mapAccountFull(account: Account, bank: ConnectedBank): AccountDetails {
        // valueOf throws IllegalArgumentException when BankCardUiEnum has no constant named like
        // the bank type.
        val look = BankCardUiEnum.valueOf(bank.bankType.name)
        // bankName takes otherBankName when it is non-null, otherwise the enum constant's title.
        return AccountDetails(
            accountId = account.id,
            bankId = bank.bankId,
            accountNumber = account.accountNumberMask,
            accountNumberFull = account.accountNumberMask,
            title = account.title,
            bankType = bank.bankType,
            bankName = bank.otherBankName ?: look.title,
            bankLogoRoundRes = look.roundLogo
        )
    }

    data class AccountDetails(
        val accountId: String,
        val bankId: String,
        val accountNumber: String,
        val accountNumberFull: String,
        val title: String,
        val bankType: BankType,
        val bankName: String,
        val bankLogoRoundRes: Int
    )
}
