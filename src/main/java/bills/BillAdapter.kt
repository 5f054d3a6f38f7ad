/*
 * Lists invoice rows. submitList swaps in new rows, onCreateViewHolder builds a BillViewHolder
 * with the two callbacks, and onBindViewHolder fills each row's labels, icon and status text and
 * colour from the model at that position. Footer and title clicks pass the row's invoiceId on.
 */
package bills

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invoice.ui.InvoiceUiModel

class BillAdapter(
    private val onItemClick: (String) -> Unit,
    var onDeleteClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is public and mutable, so a change made to it directly only shows after a notify call.
     */
    val items = mutableListOf<InvoiceUiModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder gets the callbacks as they are now, so reassigning onDeleteClick later does
        // not reach holders that already exist.
        return BillViewHolder(
            parent,
            onItemClick,
            onDeleteClick
        )
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the rows with the given page and redraws the whole list.
     */
    fun submitList(list: List<InvoiceUiModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BillViewHolder) {
            with(items[position]) {
                // Clicks go through the holder's current callbacks.
                binding.footer.setOnClickListener {
                    onClick(invoiceId)
                }
                binding.fourthLabel.text = title
                binding.thirdLabel.text = description
                binding.icon.setImageResource(iconRes)
                binding.firstLabel.text = sumString
                // The status text and colour are resource ids, resolved through the row view's
                // context on each bind.
                binding.secondLabel.text = itemView.context.getString(statusStringRes)
                binding.secondLabel.setTextColor(itemView.context.getColor(statusColorRes))
                binding.title.setOnClickListener {
                    onDeleteClick(invoiceId)
                }
            }
        }
    }
}
