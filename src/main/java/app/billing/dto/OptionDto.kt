/*
 * Carries one billing option parsed by Gson; every field is nullable, so any missing key just
 * stays null.
 */
package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import java.math.BigDecimal

/**
 * Unlike the other DTOs this is not a data class, so equals compares identity and there is no
 * copy; unknown enum strings in status or tariffType become null.
 */
class OptionDto(
  @SerializedName("tariffTitle")
  val tariffTitle: String?,
  @SerializedName("status")
  val status: OptionStatusEnum?,
  @SerializedName("repayment")
  val repayment: String?,
  @SerializedName("price")
  val price: BigDecimal?,
  @SerializedName("detail")
  val detail: String?,
  @SerializedName("dateStart")
  val dateStart: String?,
  @SerializedName("dateEnd")
  val dateEnd: String?,
  @SerializedName("repaymentStringForSum")
  val repaymentStringForSum: String?,
  @SerializedName("tariffCode")
  val tariffCode: String?,
  @SerializedName("shortDescription")
  val shortDescription: String?,
  @SerializedName("tariffType")
  val tariffType: TariffTypeEnum?
)
