package billing

import android.view.ViewGroup

import app.ui.callbacks.DialogUtils

import by.kirich1409.viewbindingdelegate.viewBinding

import com.teldevex.vtb.R

import tariff.BillingOption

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
}
