/*
 * Gson model of one tax payment entry: date string, Money amount and description.
 */
package app.tax2

import com.google.gson.annotations.SerializedName
import statement.model.Money

data class TaxPaymentInfoDto(
    @SerializedName("date") val date: String,
    @SerializedName("amount") val amount: Money,
    @SerializedName("description") val description: String,
)
