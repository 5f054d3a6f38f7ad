/*
 * Shows a tariff category heading in the billing list: the view comes from the category layout,
 * inflated without attaching to the parent, and bind writes the item's value into the title.
 */
package billing

import android.view.ViewGroup

import app.ui.callbacks.DialogUtils

import by.kirich1409.viewbindingdelegate.viewBinding

import app.oldmodule.ModuleValueHolder
import com.teldevex.vtb.R

import ui.binding3.OldViewHolderTariffCategoryBinding

/**
 * Alias for creation tariff category view holder. Inherits from [BillingViewHolder].
 */
class CategoryViewHolder(
    group: ViewGroup
) : BillingViewHolder(
    DialogUtils.inflate(
        group,
        R.layout.old_view_holder_tariff_category,
        false
    )
) {

    /**
     * Created on first access from this holder's view.
     */
    private val binding: OldViewHolderTariffCategoryBinding by viewBinding(OldViewHolderTariffCategoryBinding::bind)

    fun bind(item: ModuleValueHolder) {
        binding.categoryTitle.text = item.value
    }
}
