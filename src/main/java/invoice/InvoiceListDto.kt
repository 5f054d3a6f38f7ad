package invoice

import com.google.gson.annotations.SerializedName

/**
 * The answer of invoice/list.
 */
data class InvoiceListDto(
    @SerializedName("invoices")
    val invoices: List<InvoiceDetailDto>
)
