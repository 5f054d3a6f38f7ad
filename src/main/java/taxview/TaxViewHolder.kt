package taxview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tax.model.TaxPaymentUiModel as TaxItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.taxes.databinding.ViewHolderTaxBinding
import extensions.inflate

/**
 * One tax payment row: its title, its date and its amount, all as already formatted text.
 */
class TaxViewHolder(parent: ViewGroup, val onClick: (TaxItem) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_tax, false)) {

    private val binding: ViewHolderTaxBinding by viewBinding(ViewHolderTaxBinding::bind)

    /**
     * The listener is set again on every bind, so a reused row reports the payment it shows now.
     */
    fun bind(item: TaxItem) {
        // The texts are shown exactly as given. Any formatting is done by whoever builds the
        // TaxItem.
        binding.taxItemTitle.text = item.title
        binding.taxItemDate.text = item.date
        binding.taxItemAmount.text = item.amount
        itemView.setOnClickListener { onClick(item) }
    }
}
