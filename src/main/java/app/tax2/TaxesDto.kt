package app.tax2

import com.google.gson.annotations.SerializedName as b_2
import statement.model.Money

data class TaxesDto(
    @b_2("taxesList") val taxesList: List<TaxesYearInfoDto>?,
    @b_2("amount") val amount: Money?,
)
