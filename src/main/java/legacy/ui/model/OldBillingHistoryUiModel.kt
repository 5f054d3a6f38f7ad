/*
 * Plain data holder with the display texts for one billing history entry.
 */
package legacy.ui.model

data class OldBillingHistoryUiModel(
    val billId: String,
    val title: String,
    val description: String?,
    val priceString: String,
    val date: String
)
