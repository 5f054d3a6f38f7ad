/*
 * Shows a list of invoice services as numbered rows of input fields, one row for each entry in
 * items. onCreateViewHolder builds a CheckServiceViewHolder that carries the click callback.
 * onBindViewHolder fills that row's fields from the service at the same position and makes a tap
 * report the service's id.
 */
package billcheck

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.teldevex.vtb.R

import invoice.model.InvoiceService

class BillCheckServiceAdapter(
    private val onItemClick: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<InvoiceService> = emptyList()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CheckServiceViewHolder.
        holder as CheckServiceViewHolder
        val checkService = items[position]

        with(holder) {
            itemView.setOnClickListener { onClick(checkService.id) }

            // Rows are numbered from one: position 0 passes "1" into the title hint.
            binding.checkTitleTextInputLayout.hint = itemView.context.getString(
                R.string.bill_check_service_number_title,
                (position + 1).toString()
            )

            binding.checkTitleEditText.setText(checkService.title, TextView.BufferType.NORMAL);
            // A null amount is shown as 0.
            binding.checkAmountEditText.setText((checkService.amount ?: 0).toString(), TextView.BufferType.NORMAL);
            binding.checkUnitEditText.setText(checkService.unit, TextView.BufferType.NORMAL);
            binding.checkPriceEditText.setText((checkService.price).toString(), TextView.BufferType.NORMAL);
            // The tax value goes through the row's own NdsToChipMapper, and the result's
            // chipTitleRes is shown as the text.
            binding.checkTaxEditText.setText(formatter.convert(checkService.nds).chipTitleRes, TextView.BufferType.NORMAL)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CheckServiceViewHolder(parent, onItemClick)
}
