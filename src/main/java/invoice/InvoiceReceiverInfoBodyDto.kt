package invoice

/**
 * Wraps only the receiving account id, which may be null.
 */
data class InvoiceReceiverInfoBodyDto(
    @m8.b_2("accountId")
    val accountId: String?
)
