/*
 * Groups one year's tax payments with the formatted total for that year.
 */
package app.tax.model

data class TaxesOfYearUiModel(
    val year: Int,
    val totalAmount: String,
    val taxPayments: List<TaxPaymentUiModel>
)
