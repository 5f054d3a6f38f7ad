/*
 * Gson model of one year's taxes: the year, its total and its payment entries.
 */
package app.tax2

import com.google.gson.annotations.SerializedName
import statement.model.Money

data class TaxesYearInfoDto(
    @SerializedName("year") val year: Int,
    @SerializedName("totalAmount") val totalAmount: Money?,
    @SerializedName("taxPaymentsList") val taxPaymentsList: List<TaxPaymentInfoDto>?,
)
