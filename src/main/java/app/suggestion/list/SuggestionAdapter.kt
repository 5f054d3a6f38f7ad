/*
 * Shows company suggestions in a RecyclerView. setItems replaces the internal list, and
 * onCreateViewHolder makes a SuggestionViewHolder for every position. onBindViewHolder fills in
 * the title and subtitle and attaches the click callback for that company.
 */
package app.suggestion.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.company.Company
import com.teldevex.vtb.R

class SuggestionAdapter(
    private val onClick: (Company) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<Company>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestionViewHolder(parent, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SuggestionViewHolder.
        val suggestionViewHolder = holder as SuggestionViewHolder
        val item = data[position]

        // The listener is set on each bind, so a recycled row reports the company now at its
        // position rather than the one it first showed.
        suggestionViewHolder.itemView.setOnClickListener { suggestionViewHolder.onClick(item) }
        suggestionViewHolder.binding.suggestionTitle.text = item.title
        // The subtitle is the formatter string filled with item.inn and item.address, in that
        // order.
        suggestionViewHolder.binding.suggestionField2.text = holder.itemView.context.getString(
            R.string.suggestion_inn_subtitle_formatter,
            item.inn,
            item.address
        )
    }

    override fun getItemCount() = data.size

    /**
     * Replaces the shown suggestions with [items] and redraws the list.
     */
    fun setItems(items: List<Company>) {
        data.clear()
        data.addAll(items)
        // Every row is redrawn, since no per-item difference is computed.
        notifyDataSetChanged()
    }

}
