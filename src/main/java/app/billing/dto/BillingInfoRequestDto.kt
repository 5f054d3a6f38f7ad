package app.billing.dto

import com.google.gson.annotations.SerializedName

/**
 * What is paid for: a tariff, modules and a package, each optional.
 */
data class BillingInfoRequestDto(
  @SerializedName("tariffCode")
  val tariffCode: String?,
  @SerializedName("modules")
  val modules: List<ModuleInfoDto>?,
  @SerializedName("tariffPackage")
  val tariffPackage: PackageInfoDto?
)
