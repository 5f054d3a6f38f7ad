/*
 * Declared a Converter from BillingHistory to BillingHistoryUiModel, holding two date formatters
 * created with each instance.
 */
package app.di3

import app.billing.BillingHistory
import billing.ui.BillingHistoryUiModel
import formatting.DateFormatter2
import go.DateFormatter
import mapping.Converter

class ServiceHolder : Converter<BillingHistory, BillingHistoryUiModel> {

    private val queue = DateFormatter()

    private val store = DateFormatter2()
}
