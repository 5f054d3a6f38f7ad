/*
 * A payment-method menu row. bind shows the item's icon and title from resources and makes a tap
 * report that item.
 */
package drararo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.teldevex.vtb.presentation.old_billing.databinding.OldViewHolderAccountPayOptionBinding
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem

/**
 * onClick is mutable, and the listener reads it at tap time, so reassigning it also affects rows
 * that are already bound.
 */
class OldPaymentMethodViewHolder(
    view: View,
    var onClick: (OldPaymentMethodMenuItem) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(OldViewHolderAccountPayOptionBinding::bind)

    /**
     * Shows the method's icon and title; a tap reports the method itself.
     */
    fun bind(item: OldPaymentMethodMenuItem) {
        binding.accountPayOptionIcon.setImageResource(item.iconRes)
        binding.accountPayOptionTitle.text = itemView.context.getString(item.titleRes)
        // Each bind replaces the listener, so a recycled row reports only its latest item.
        itemView.setOnClickListener { onClick(item) }
    }

}
