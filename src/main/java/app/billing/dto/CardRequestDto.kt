package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of billing/payment/create/card.
 */
data class CardRequestDto(
  @SerializedName("billingInfo")
  val billingInfo: BillingInfoRequestDto
)
