package mapper

import app.billing.BillingHistory
import legacy.ui.model.OldBillingHistoryUiModel
import dateformatting.DateFormatter
import java.util.Locale

/**
 * One operation of the billing history as the personal account lists it: the sum in roubles and
 * the date as dd.MM.yyyy.
 */
class BillingHistoryUiMapper {

    private val dateFormatter = DateFormatter()

    /**
     * In the Russian locale thousands are grouped with a space and the decimal mark is a comma:
     * 1234.5 gives "1 234,50 ₽".
     */
    fun map(history: BillingHistory): OldBillingHistoryUiModel = OldBillingHistoryUiModel(
        billId = history.billId,
        title = history.title,
        description = history.description,
        priceString = String.format(Locale("ru"), "%,.2f ₽", history.sum),
        date = dateFormatter.format(history.date)
    )
}
