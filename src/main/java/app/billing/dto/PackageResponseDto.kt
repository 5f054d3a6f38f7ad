/*
 * Maps one billing package from JSON via Gson with the same shape as the tariff response, keyed by
 * packageCode and typed by packageType.
 */
package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.option.PackageTypeEnum
import java.math.BigDecimal

/**
 * packageCode, title and packageType are declared non-null, but Gson does not enforce that when
 * parsing.
 */
data class PackageResponseDto(
  @SerializedName("packageCode")
  val packageCode: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("price")
  val price: BigDecimal?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("shortDescription")
  val shortDescription: String?,
  @SerializedName("packageType")
  val packageType: PackageTypeEnum,
  @SerializedName("repaymentStringForSum")
  val repaymentStringForSum: String?,
  @SerializedName("amountString")
  val amountString: String?
)
