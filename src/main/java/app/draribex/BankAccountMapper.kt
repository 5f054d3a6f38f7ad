/*
 * Turns connected banks into a flat list of account UI models. Each account is first expanded by
 * AccountDetailsMapper with its bank, then copied field by field.
 */
package app.draribex

import accounts.AccountDetailsMapper
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import mapping.Converter
import dateformatting.DateFormatter
import payment.ConnectedBank
import payment.PaymentAccountUIModel

class BankAccountMapper : Converter<List<ConnectedBank>, List<PaymentAccountUIModel>> {

    val accountMapper = AccountDetailsMapper()
    val detailMapper = DateFormatter()

    override fun map(input: List<ConnectedBank>): List<PaymentAccountUIModel> {
        return input
            .filter { it.bankStatus == BankStatus.CONNECTED && it.accounts.isNotEmpty() }
            .flatMap { bank ->
                bank.accounts.map { account ->
                    accountMapper.mapAccountFull(account, bank)
                }
            }
            .map { details ->
                PaymentAccountUIModel(
                    accountId = details.accountId,
                    bankId = details.bankId,
                    accountNumber = details.accountNumber,
                    accountNumberFull = details.accountNumberFull,
                    title = details.title,
                    bankType = details.bankType,
                    bankName = details.bankName,
                    bankLogoRes = details.bankLogoRoundRes
                )
            }
    }
}
