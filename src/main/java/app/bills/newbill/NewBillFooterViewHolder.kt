/*
 * Footer row of the new-bill list. Its button asks the owner to add a service through the callback
 * passed in at construction. FooterBindingFactory makes the binding from the row's inflated view.
 * bind only attaches the click listener, so calling it again replaces the earlier listener instead
 * of adding a second one.
 */
package app.bills.newbill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.ViewHolderNewBillFooterBinding

internal class NewBillFooterViewHolder(
    parent: ViewGroup,
    val onAddServiceClick: () -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_new_bill_footer)) {

    val binding: ViewHolderNewBillFooterBinding by viewBinding(FooterBindingFactory)

    /**
     * The row's button adds a service (DispatchingClickListener's case 6).
     */
    fun bind() {
        binding.newBillAddServiceButton.setOnClickListener { onAddServiceClick() }
    }

    companion object {
        private object FooterBindingFactory : (RecyclerView.ViewHolder) -> ViewHolderNewBillFooterBinding {

            override fun invoke(viewHolder: RecyclerView.ViewHolder): ViewHolderNewBillFooterBinding {

                return ViewHolderNewBillFooterBinding.bind(viewHolder.itemView)
            }
        }
    }
}
