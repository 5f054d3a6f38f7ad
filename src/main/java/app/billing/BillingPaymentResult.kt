/*
 * Outcome of creating a payment: invoice data, status and message, all optional except billId.
 */
package app.billing

import com.teldevex.vtb.domain.enumerations.billing.InvoiceStatusEnum

data class BillingPaymentResult(
    val invoiceId: String?,
    val invoiceUrl: String?,
    val invoiceHtml: String?,
    val result: InvoiceStatusEnum?,
    val msg: String?,
    val billId: String
)
