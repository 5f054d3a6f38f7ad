package payment

/**
 * @property url [String] connection url.
 * @property bankId [String] id of the bank being connected.
 * @property state [String] connection state.
 * @property scopes [String] list of scopes.
 */
class BankConnectionV3(
    val url: String,
    val bankId: String,
    val state: String,
    val scopes: String
) {
    /**
     * All four strings must match exactly. scopes is one string, so the same scopes in a different
     * order or format compare unequal.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is BankConnectionV3 -> false
            url != other.url -> false
            bankId != other.bankId -> false
            state != other.state -> false
            scopes != other.scopes -> false
            else -> true
        }

    /**
     * Equals ((url * 31 + bankId) * 31 + state) * 31 + scopes, using the String hashes and
     * wrapping on overflow.
     */
    override fun hashCode(): Int =
        url.hashCode().run {
            times(31).plus(bankId.hashCode()).run {
                times(31).plus(state.hashCode()).run {
                    times(31).plus(scopes.hashCode())
                }
            }
        }

    override fun toString(): String =
        "BankConnectionV3(url=$url, bankId=$bankId, state=$state, scopes=$scopes)"
}
