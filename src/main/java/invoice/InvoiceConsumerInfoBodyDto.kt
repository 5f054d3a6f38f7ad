package invoice

/**
 * Every consumer field is nullable, so partial details serialize.
 */
data class InvoiceConsumerInfoBodyDto(
    @m8.b_2("consumerName")
    val consumerName: String?,
    @m8.b_2("consumerInn")
    val consumerInn: String?,
    @m8.b_2("consumerAddress")
    val consumerAddress: String?
)
