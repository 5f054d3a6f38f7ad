package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * The answer of billing/info: the active tariff and modules, each absent when there is none.
 */
data class BillingInfoResponseDto(
  @SerializedName("tariff")
  val tariff: OptionDto?,
  @SerializedName("modules")
  val modules: List<OptionModuleDto>?
)
