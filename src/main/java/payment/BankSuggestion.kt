package payment

/**
 * Bank suggestion.
 *
 * @property title [String] title.
 * @property bic [String] BIC, or Bank Identification Code.
 * @property corrNumber [String] correspondent number.
 * @property bankName [String] bank name.
 * @property address [String] bank address.
 * @property inn [String] INN, or Taxpayer Identification Number.
 */
class BankSuggestion(
    val title: String,
    val bic: String,
    val corrNumber: String?,
    val bankName: String,
    val address: String?,
    val inn: String?
) {
    /**
     * Nullable corrNumber, address and inn are equal only when both are null or both hold equal
     * strings.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // The type check means a BankUiModel with identical values is never equal to a
            // BankSuggestion.
            other !is BankSuggestion -> false
            title != other.title -> false
            bic != other.bic -> false
            corrNumber != other.corrNumber -> false
            bankName != other.bankName -> false
            address != other.address -> false
            inn != other.inn -> false
            else -> true
        }

    /**
     * Mixes the same six fields in equals order with multiplier 31. Each null field contributes 0,
     * so equal instances always hash equally.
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
        "BankSuggestion(title=$title, bic=$bic, corrNumber=$corrNumber," +
                " bankName=$bankName, address=$address, inn=$inn)"
}
