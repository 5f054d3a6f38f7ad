/*
 * Invoice summary with a BigDecimal sum and type; invoiceUrl defaults to null.
 */
package invoice.model

import com.teldevex.vtb.domain.enumerations.bills.InvoiceType
import java.math.BigDecimal

data class InvoiceDetail(
    val invoiceId: String,
    val title: String,
    val description: String,
    val sum: BigDecimal,
    val invoiceType: InvoiceType,
    val invoiceUrl: String? = null
)
