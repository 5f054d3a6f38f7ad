package bank.domain

import app.repository.BankRepository
import app.tax.domain.TaxDataSource
import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import io.reactivex.Single
import payment.ConnectedBank
import payment.PaymentAccountUIModel

/**
 * Serves the connected banks from the bank repository (v3 bank/list) and turns them into the
 * accounts a payment can be made from.
 */
class BankRepositoryImpl(private val bankRepository: BankRepository) : TaxDataSource {

    /**
     * Each subscription fetches the profile again; nothing is cached here.
     */
    override fun observeTaxes(): Single<List<ConnectedBank>> =
        bankRepository.fetchProfile().map { it.connectedBanks }

    /**
     * Only connected banks contribute, one model per account, in bank order then account order;
     * callers filter further (deleted banks, canMakePayments) themselves.
     */
    override fun mapTaxes(banks: List<ConnectedBank>): List<PaymentAccountUIModel> =
        banks
            .filter { it.bankStatus == BankStatus.CONNECTED && it.accounts.isNotEmpty() }
            .flatMap { bank ->
                val look = BankCardUiEnum.valueOf(bank.bankType.name)
                // The look comes from BankCardUiEnum.valueOf on the bank type's name, which throws
                // IllegalArgumentException when no entry has that name and fails the whole list.
                bank.accounts.map { account ->
                    PaymentAccountUIModel(
                        bankId = bank.bankId,
                        bankName = bank.otherBankName ?: look.title,
                        accountId = account.id,
                        accountNumber = account.accountNumberMask,
                        accountNumberFull = account.accountNumberMask,
                        bankType = bank.bankType,
                        title = account.title,
                        bankLogoRes = look.roundLogo
                    )
                }
            }
}
