package payment

/**
 * UI model of a bank.
 *
 * @property title [String] title.
 * @property bic [String] BIC, or Bank Identification Code.
 * @property corrNumber [String] correspondent number.
 * @property bankName [String] bank name.
 * @property address [String] bank address.
 * @property inn [String] INN, or Taxpayer Identification Number.
 */
class BankUiModel(
    val title: String,
    val bic: String,
    val corrNumber: String?,
    val bankName: String,
    val address: String?,
    val inn: String?
) {

    /**
     * The type check means a BankSuggestion with identical values is never equal to a BankUiModel.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // Rejects null and every other type before any field is read.
            other !is BankUiModel -> false
            title != other.title -> false
            bic != other.bic -> false
            corrNumber != other.corrNumber -> false
            bankName != other.bankName -> false
            address != other.address -> false
            inn != other.inn -> false
            else -> true
        }

    /**
     * Same six fields in the same order as equals. Null corrNumber, address or inn contributes 0.
     */
    override fun hashCode(): Int =
        title.hashCode().run {
            times(31).plus(bic.hashCode()).run {
                times(31).plus(corrNumber?.hashCode() ?: 0).run {
                    times(31).plus(bankName.hashCode()).run {
                        times(31).plus(address?.hashCode() ?: 0).run {
                            times(31).plus(inn?.hashCode() ?: 0)
                        }
                    }
                }
            }
        }

    override fun toString(): String =
        "BankUiModel(title=$title, bic=$bic, corrNumber=$corrNumber," +
                " bankName=$bankName, address=$address, inn=$inn)"
}
