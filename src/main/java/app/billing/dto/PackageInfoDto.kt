/*
 * Pairs a PackageEnum package code with the vtbClient flag for JSON exchange through Gson.
 */
package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.PackageEnum

data class PackageInfoDto(
  @SerializedName(value = "packCode")
  val packCode: PackageEnum,
  @SerializedName(value = "vtbClient")
  val vtbClient: Boolean
)
