package app.tax2

import m8.b_2
import money.Money

/**
 * All three fields are required by type.
 */
data class TaxPaymentInfoDto(
    @b_2("date") val date: String,
    @b_2("amount") val amount: Money,
    @b_2("description") val description: String,
)
