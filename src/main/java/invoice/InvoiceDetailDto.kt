package invoice

import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

import java.math.BigDecimal

/**
 * Invoice details; every field but invoiceUrl is required, and invoiceUrl defaults to null.
 */
data class InvoiceDetailDto(
    @m8.b_2("invoiceId")
    var invoiceId: String,
    @m8.b_2("title")
    var title: String,
    @m8.b_2("description")
    var description: String,
    @m8.b_2("sum")
    var sum: BigDecimal,
    @m8.b_2("invoiceType")
    var invoiceType: InvoiceType,
    @m8.b_2("invoiceUrl")
    var invoiceUrl: String? = null
)
