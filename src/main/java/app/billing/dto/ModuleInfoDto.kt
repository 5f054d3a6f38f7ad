package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * A module chosen for payment, with its count.
 */
data class ModuleInfoDto(
  @SerializedName("moduleCode")
  val moduleCode: String,
  @SerializedName("amount")
  val amount: Int?
)
