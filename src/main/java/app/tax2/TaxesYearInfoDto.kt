package app.tax2

import com.google.gson.annotations.SerializedName as b_2
import statement.model.Money

data class TaxesYearInfoDto(
    @b_2("year") val year: Int,
    @b_2("totalAmount") val totalAmount: Money?,
    @b_2("taxPaymentsList") val taxPaymentsList: List<TaxPaymentInfoDto>?,
)
