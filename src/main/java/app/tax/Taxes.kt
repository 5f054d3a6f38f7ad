package app.tax

import statement.model.Money

/**
 * All yearly tax groups, with an overall amount that may be null.
 */
data class Taxes(
    val taxesList: List<TaxesOfYear>,
    val amount: Money?
)
