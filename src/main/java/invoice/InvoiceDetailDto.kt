/*
 * Gson-mapped invoice detail with sum held as a BigDecimal for exact amounts. Only invoiceUrl is
 * nullable, and all properties are var, so they can be reassigned after parsing.
 */
package invoice

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType

import java.math.BigDecimal

data class InvoiceDetailDto(
    @SerializedName("invoiceId")
    var invoiceId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("sum")
    var sum: BigDecimal,
    @SerializedName("invoiceType")
    var invoiceType: InvoiceType,
    @SerializedName("invoiceUrl")
    var invoiceUrl: String? = null
)
