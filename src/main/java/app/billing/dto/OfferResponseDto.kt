package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * One offer of billing/offers.
 */
data class OfferResponseDto(
  @SerializedName("id")
  val id: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("shortDescription")
  val shortDescription: String?,
  @SerializedName("imageUrl")
  val imageUrl: String
)
