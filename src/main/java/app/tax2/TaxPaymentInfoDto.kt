package app.tax2

import com.google.gson.annotations.SerializedName as b_2
import statement.model.Money

/**
 * All three fields are required by type.
 */
data class TaxPaymentInfoDto(
    @b_2("date") val date: String,
    @b_2("amount") val amount: Money,
    @b_2("description") val description: String,
)
