package invoice

import com.google.gson.annotations.SerializedName as b_2
import com.teldevex.vtb.domain.enumerations.payment.Nds

import java.math.BigDecimal

/**
 * One invoice line; amount is an integer count and nds may be null.
 */
data class InvoiceItemInfoDto(
    @b_2("title")
    val title: String,
    @b_2("amount")
    val amount: Int,
    @b_2("unit")
    val unit: String,
    @b_2("price")
    val price: BigDecimal,
    @b_2("nds")
    val nds: Nds?
)
