/*
 * One past bill: identifier, title, optional description, amount and zoned date.
 */
package app.billing

import java.math.BigDecimal
import java.time.ZonedDateTime

data class BillingHistory(
    val billId: String,
    val title: String,
    val description: String?,
    val sum: BigDecimal,
    val date: ZonedDateTime
)
