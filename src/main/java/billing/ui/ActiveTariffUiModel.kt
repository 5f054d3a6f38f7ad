/*
 * Holds preformatted texts, a visibility flag and due-date color for an active tariff.
 */
package billing.ui

data class ActiveTariffUiModel(
    val title: String,
    val subtitle: String,
    val moreButtonVisibility: Boolean,
    val priceString: String,
    val dueDateString: String,
    val dueDateColor: Int,
)
