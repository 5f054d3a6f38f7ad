/*
 * Shows one bank menu action as a row with an icon, title and optional subtitle, and reports taps
 * on the row through onItemClick.
 */
package app.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.ViewHolderBankMenuBinding
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem
import extensions.inflate

class BankMenuViewHolder(
    parent: ViewGroup,
    var onItemClick: (BankMenuActionItem) -> Unit
): RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_bank_menu, false)) {

    /**
     * Bound lazily to the inflated itemView.
     */
    val binding: ViewHolderBankMenuBinding by viewBinding { viewHolder ->
        ViewHolderBankMenuBinding.bind(viewHolder.itemView)
    }

    fun bind(item: BankMenuActionItem) {
        // The listener is set again on each bind, so a recycled holder reports the item it now
        // shows.
        itemView.setOnClickListener {
            onItemClick(item)
        }
        binding.bankMenuItemIcon.setImageResource(item.iconRes)
        binding.bankMenuItemTitle.text = itemView.context.getString(item.titleRes)
        // A null subtitle sets empty text, which clears a subtitle left by the row's previous
        // item.
        binding.bankOperationSubtitle.text = item.subtitleRes?.let { itemView.context.getString(it) } ?: ""
    }


}
