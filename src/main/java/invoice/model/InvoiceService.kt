/*
 * Editable invoice line; only id is fixed, and amount and price may be null.
 */
package invoice.model

import com.teldevex.vtb.domain.enumerations.payment.Nds
import java.math.BigDecimal

data class InvoiceService(
    var title: String,
    var amount: Int?,
    var unit: String,
    var price: BigDecimal?,
    var nds: Nds,
    val id: Long
)
