package invoice

import com.google.gson.annotations.SerializedName as b_2
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

import java.math.BigDecimal

/**
 * Invoice details; every field but invoiceUrl is required, and invoiceUrl defaults to null.
 */
data class InvoiceDetailDto(
    @b_2("invoiceId")
    var invoiceId: String,
    @b_2("title")
    var title: String,
    @b_2("description")
    var description: String,
    @b_2("sum")
    var sum: BigDecimal,
    @b_2("invoiceType")
    var invoiceType: InvoiceType,
    @b_2("invoiceUrl")
    var invoiceUrl: String? = null
)
