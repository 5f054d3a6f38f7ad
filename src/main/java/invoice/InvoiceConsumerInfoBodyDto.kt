package invoice

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every consumer field is nullable, so partial details serialize.
 */
data class InvoiceConsumerInfoBodyDto(
    @b_2("consumerName")
    val consumerName: String?,
    @b_2("consumerInn")
    val consumerInn: String?,
    @b_2("consumerAddress")
    val consumerAddress: String?
)
