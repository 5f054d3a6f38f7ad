package app.billing.dto

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import java.math.BigDecimal

/**
 * A module inside billing/info; dates are in epoch seconds.
 */
class OptionModuleDto(
  @SerializedName("moduleTitle")
  val moduleTitle: String?,
  @SerializedName("status")
  val status: OptionStatusEnum?,
  @SerializedName("repayment")
  val repayment: String?,
  @SerializedName("price")
  val price: BigDecimal?,
  @SerializedName("priority")
  val priority: Int?,
  @SerializedName("dateStart")
  val dateStart: String?,
  @SerializedName("dateEnd")
  val dateEnd: String?,
  @SerializedName("detail")
  val detail: String?,
  @SerializedName("moduleCode")
  val moduleCode: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("moduleType")
  val moduleType: ModuleTypeEnum?,
  @SerializedName("shortDescription")
  val shortDescription: String?
)
