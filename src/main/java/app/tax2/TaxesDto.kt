package app.tax2

import m8.b_2
import money.Money

data class TaxesDto(
    @b_2("taxesList") val taxesList: List<TaxesYearInfoDto>?,
    @b_2("amount") val amount: Money?,
)
