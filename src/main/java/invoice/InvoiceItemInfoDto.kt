package invoice

import com.teldevex.vtb.domain.enumerations.payment.Nds

import java.math.BigDecimal

/**
 * One invoice line; amount is an integer count and nds may be null.
 */
data class InvoiceItemInfoDto(
    @m8.b_2("title")
    val title: String,
    @m8.b_2("amount")
    val amount: Int,
    @m8.b_2("unit")
    val unit: String,
    @m8.b_2("price")
    val price: BigDecimal,
    @m8.b_2("nds")
    val nds: Nds?
)
