/*
 * Gson model of the yearly tax lists plus an overall amount.
 */
package app.tax2

import com.google.gson.annotations.SerializedName
import statement.model.Money

data class TaxesDto(
    @SerializedName("taxesList") val taxesList: List<TaxesYearInfoDto>?,
    @SerializedName("amount") val amount: Money?,
)
