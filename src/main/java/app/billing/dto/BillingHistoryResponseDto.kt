package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * The answer of billing/history: the bills paid for the service.
 */
data class BillingHistoryResponseDto(
  @SerializedName("history")
  val history: List<BillingHistoryDto>
)
