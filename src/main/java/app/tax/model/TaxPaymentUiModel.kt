/*
 * Display strings for one tax payment, kept alongside the raw ZonedDateTime behind its formatted
 * date.
 */
package app.tax.model

import java.time.ZonedDateTime

data class TaxPaymentUiModel(
    val title: String,
    val amount: String,
    val rawDate: ZonedDateTime,
    val date: String
)
