package mapper

import app.tax.Taxes
import app.tax.model.TaxPaymentUiModel
import app.tax.model.TaxesOfYearUiModel
import app.tax.model.TaxesUiModel
import dateformatting.DateFormatter
import io.reactivex.functions.Function

/**
 * Turns the taxes of the company into what the taxes screen shows: one group per year, in the
 * server's order, with the year's sum and one item per payment; amounts are written as Money
 * writes itself, dates as day.month.year in the payment's own zone. A missing overall amount
 * gives an empty summary.
 */
class TaxesUiMapper : Function<Taxes, TaxesUiModel> {

    /**
     * Dates are written in each payment's own zone.
     */
    private val dateFormatter = DateFormatter()

    /**
     * A null overall amount gives an empty string. rawDate keeps the payment's date next to its
     * dd.MM.yyyy text.
     */
    override fun apply(input: Taxes): TaxesUiModel = TaxesUiModel(
        taxes = input.taxesList.map { year ->
            TaxesOfYearUiModel(
                year = year.year,
                totalAmount = year.totalAmount.toString(),
                taxPayments = year.taxPaymentsList.map { payment ->
                    TaxPaymentUiModel(
                        title = payment.description,
                        amount = payment.amount.toString(),
                        rawDate = payment.date,
                        date = dateFormatter.format(payment.date)
                    )
                }
            )
        },
        amount = input.amount?.toString().orEmpty()
    )
}
