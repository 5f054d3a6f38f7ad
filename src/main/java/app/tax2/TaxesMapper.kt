package app.tax2

import app.tax.TaxPaymentBody
import app.tax.Taxes
import app.tax.TaxesOfYear
import mapping.Converter
import statement.model.Money

/**
 * A missing list reads as empty, a year without a total as Money.zero; the overall amount stays
 * null when absent.
 */
class TaxesMapper : Converter<TaxesDto, Taxes> {

    /**
     * Years and payments keep the server's order; the taxes screen makes the last year's tab the
     * first one opened.
     */
    override fun convert(input: TaxesDto): Taxes = Taxes(
        taxesList = input.taxesList.orEmpty().map { year ->
            TaxesOfYear(
                year = year.year,
                totalAmount = year.totalAmount ?: Money.zero,
                taxPaymentsList = year.taxPaymentsList.orEmpty().map {
                    // A single unreadable date fails the conversion of the whole answer.
                    TaxPaymentBody(it.amount, it.description, parseDateTime(it.date))
                }
            )
        },
        amount = input.amount
    )
}
