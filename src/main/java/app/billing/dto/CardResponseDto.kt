package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.InvoiceStatusEnum

/**
 * The answer of billing/payment/create/card: the bill and, while unpaid, the card payment page.
 */
data class CardResponseDto(
  @SerializedName("invoiceId")
  val invoiceId: String?,
  @SerializedName("invoiceUrl")
  val invoiceUrl: String?,
  @SerializedName("invoiceHtml")
  val invoiceHtml: String?,
  @SerializedName("result")
  val result: InvoiceStatusEnum?,
  @SerializedName("msg")
  val msg: String?,
  @SerializedName("billId")
  val billId: String
)
