/*
 * Lists bank suggestions in a RecyclerView, showing each one's title, BIC line and address, and
 * reports a tapped row's model through onClick.
 */
package suggestion

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import payment.BankUiModel

class SuggestionAdapter(
    private val onClick: (suggestion: BankUiModel) -> Unit
) : RecyclerView.Adapter<SuggestionViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller has to request a redraw.
     */
    var items = emptyList<BankUiModel>()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            setOnClickListener { onClick(item) }
            holder.binding.suggestionTitle.text = item.title
            holder.binding.suggestionField1.text = context.getString(R.string.suggestion_bank_bic_text, item.bic)
            // Made visible on every bind, so a recycled view never keeps this field hidden.
            holder.binding.suggestionField2.isVisible = true
            holder.binding.suggestionField2.text = item.address
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(parent, onClick)
    }
}
