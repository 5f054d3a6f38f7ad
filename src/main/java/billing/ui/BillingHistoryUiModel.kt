/*
 * Carries one billing history entry's id and display strings; description may be absent.
 */
package billing.ui

data class BillingHistoryUiModel(
    val billId: String,
    val title: String,
    val description: String?,
    val priceString: String,
    val date: String
)
