/*
 * Maps one billing module from JSON via Gson, each @SerializedName key matching its property;
 * price and pricePerMonth use BigDecimal to keep exact decimal amounts.
 */
package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import java.math.BigDecimal

/**
 * Gson fills fields without calling this constructor, so moduleCode, title and moduleType can
 * still be null at runtime.
 */
data class ModuleResponseDto(
  @SerializedName("moduleCode")
  val moduleCode: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("price")
  val price: BigDecimal?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("shortDescription")
  val shortDescription: String?,
  @SerializedName("moduleType")
  val moduleType: ModuleTypeEnum,
  @SerializedName("repaymentStringForSum")
  val repaymentStringForSum: String?,
  @SerializedName("declensionOfCases")
  val declensionOfCases: String?,
  @SerializedName("amountString")
  val amountString: String?,
  @SerializedName("maxCount")
  val maxCount: Int?,
  @SerializedName("pricePerMonth")
  val pricePerMonth: BigDecimal?
)
