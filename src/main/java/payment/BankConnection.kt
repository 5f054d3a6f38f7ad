/*
 * BankConnection pairs a bank id with its connection status and gives the pair value equality.
 * equals rejects on the first field that differs, and hashCode folds the status and then the id
 * with a multiplier of 31. Unlike Account, it is not parcelable.
 */
package payment

import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus

/**
 * Bank connection.
 *
 * @property bankConnectionStatus [BankConnectionStatus] status of connection.
 * @property bankId [String] bank identity.
 */
class BankConnection(
    val bankConnectionStatus: BankConnectionStatus,
    val bankId: String
) {

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is BankConnection -> false
            bankConnectionStatus != other.bankConnectionStatus -> false
            bankId != other.bankId -> false
            else -> true
        }


    override fun hashCode(): Int =
        bankConnectionStatus.hashCode().run {
            times(31).plus(bankId.hashCode())
        }


    override fun toString(): String =
        "BankConnection(bankConnectionStatus=$bankConnectionStatus, bankId=$bankId)"
}
