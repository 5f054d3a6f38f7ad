package app.tax

import statement.model.Money

/**
 * Tax payments for year
 */
data class TaxesOfYear(
    val year: Int,
    val totalAmount: Money,
    val taxPaymentsList: List<TaxPaymentBody>
)
