/*
 * Plain data holder with the display strings, flag and colour for one active tariff row.
 */
package legacy.ui.model

data class OldActiveTariffUiModel(
    val title: String,
    val subtitle: String,
    val moreButtonVisibility: Boolean,
    val priceString: String,
    val dueDateString: String,
    val dueDateColor: Int
)
