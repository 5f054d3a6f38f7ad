package invoice

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps only the receiving account id, which may be null.
 */
data class InvoiceReceiverInfoBodyDto(
    @b_2("accountId")
    val accountId: String?
)
