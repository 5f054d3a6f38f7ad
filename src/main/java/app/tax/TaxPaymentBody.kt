package app.tax

import statement.model.Money
import java.time.ZonedDateTime

/**
 * One tax payment entry: its amount, description and zoned date.
 */
data class TaxPaymentBody(
    val amount: Money,
    val description: String,
    val date: ZonedDateTime
)
