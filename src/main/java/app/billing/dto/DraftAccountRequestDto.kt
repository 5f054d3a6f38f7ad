package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of billing/payment/draft/create/account: pay from an account of a connected bank.
 */
data class DraftAccountRequestDto(
  @SerializedName("connectedBankId")
  val connectedBankId: String,
  @SerializedName("accountId")
  val accountId: String,
  @SerializedName("billingInfo")
  val billingInfo: BillingInfoRequestDto
)
