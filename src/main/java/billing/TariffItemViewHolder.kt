package billing

import android.view.ViewGroup

import app.ui.callbacks.DialogUtils

import by.kirich1409.viewbindingdelegate.viewBinding

import androidx.core.view.isVisible
import app.oldmodule.ServiceItem
import com.teldevex.vtb.R

import option.BillingOption

import ui.binding3.OldViewHolderTariffItemBinding

/**
 * Alias for creation Tariff item view holder. Inherits from [BillingViewHolder].
 *
 * @property onClick Tariff click listener described in [BillingOption].
 */
class TariffItemViewHolder(
    group: ViewGroup,
    private var onClick: (BillingOption, String, Boolean) -> Unit
) : BillingViewHolder(
    DialogUtils.inflate(
        group,
        R.layout.old_view_holder_tariff_item,
        false
    )
) {

    /**
     * The binding is public, unlike the category holder's, so code outside the holder can reach
     * its views; the click listener takes a BillingOption, a String and a Boolean.
     */
    val binding: OldViewHolderTariffItemBinding by viewBinding(OldViewHolderTariffItemBinding::bind)

    /**
     * A tap hands on the item's type, its code and whether it is active (bought).
     */
    fun bind(item: ServiceItem.PricedServiceItem) = with(binding) {
        tariffTitle.text = item.title
        tariffSubtitle.text = item.subtitle
        tariffSubtitle.setTextColor(item.position)
        tariffPrice.text = item.priceString
        tariffConnected.isVisible = item.selected
        root.setOnClickListener { onClick(item.type, item.code, item.selected) }
    }
}
