/*
 * Maps one tariff from JSON via Gson; tariffType uses the same TariffTypeEnum as
 * OptionDto.tariffType, so both can be matched by type.
 */
package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import java.math.BigDecimal

/**
 * An unrecognised tariffType string deserialises to null despite the non-null declaration.
 */
data class TariffResponseDto(
  @SerializedName("tariffCode")
  val tariffCode: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("price")
  val price: BigDecimal?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("shortDescription")
  val shortDescription: String?,
  @SerializedName("tariffType")
  val tariffType: TariffTypeEnum,
  @SerializedName("repaymentStringForSum")
  val repaymentStringForSum: String?,
  @SerializedName("amountString")
  val amountString: String?
)
