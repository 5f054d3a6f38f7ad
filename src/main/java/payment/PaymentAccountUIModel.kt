/*
 * Holds one payment account's display data, with a mutable id of a previously used account.
 */
package payment

import com.teldevex.vtb.domain.enumerations.bank.BankType

data class PaymentAccountUIModel(
        val bankId: String,
        val bankName: String,
        val accountId: String,
        val accountNumber: String,
        val accountNumberFull: String,
        val bankType: BankType,
        val title: String,
        val bankLogoRes: Int,
        var previousUsedAccountId: String? = null
) {
    /**
     * True only when the previous id equals accountId; a null previous id is compared as an empty
     * string.
     */
    fun isPreviouslyUsed(): Boolean = previousUsedAccountId.orEmpty() == accountId
}
