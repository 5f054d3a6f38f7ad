package minovex

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.teldevex.vtb.presentation.banks.databinding.ViewHolderRequisitesMenuBinding
import com.teldevex.vtb.presentation.banks.requisitesShare.model.RequisitesMenuActionItem

/**
 * The click callback is a var, so the owner can swap it after the holder is created.
 */
internal class RequisitesMenuViewHolder(
    view: View,
    var onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is made from this holder's itemView, which must be the requisites menu row
     * layout.
     */
    private val binding by viewBinding(ViewHolderRequisitesMenuBinding::bind)

    /**
     * Shows the entry's icon and title. A tap reports the row's position, read at click time, so
     * the owner maps it back to its own list.
     */
    fun bind(item: RequisitesMenuActionItem) {
        binding.requisitesMenuItemIcon.setImageResource(item.iconRes)
        binding.requisitesMenuItemTitle.text = itemView.context.getString(item.titleRes)
        // The position is read at tap time, not at bind time. After the item is removed it can be
        // RecyclerView.NO_POSITION (-1), so onClick must handle that.
        itemView.setOnClickListener { onClick(bindingAdapterPosition) }
    }

}
