package app.billing.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One paid bill; the date is in epoch seconds.
 */
data class BillingHistoryDto(
  @SerializedName("billId")
  val billId: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("description")
  val description: String?,
  @SerializedName("sum")
  val sum: BigDecimal,
  @SerializedName("date")
  val date: String
)
