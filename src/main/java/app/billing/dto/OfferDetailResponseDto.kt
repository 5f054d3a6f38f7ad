package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * The answer of billing/offer?id=.
 */
data class OfferDetailResponseDto(
  @SerializedName("title")
  val title: String,
  @SerializedName("forWhom")
  val forWhom: String,
  @SerializedName("descriptions")
  val descriptions: String?,
  @SerializedName("amount")
  val amount: Int,
  @SerializedName("fromCost")
  val fromCost: String
)
