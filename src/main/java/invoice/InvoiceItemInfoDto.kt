/*
 * One invoice line for Gson. amount is an Int next to a unit string, price is a BigDecimal, and
 * only nds may be null.
 */
package invoice

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.Nds

import java.math.BigDecimal

data class InvoiceItemInfoDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("nds")
    val nds: Nds?
)
