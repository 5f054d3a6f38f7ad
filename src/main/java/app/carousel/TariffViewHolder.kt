package app.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldViewHolderCarouselTariffItemBinding
import kotlin.jvm.internal.Ref
import app.oldmodule.ServiceItem
import extensions.inflate

/**
 * getAmount returns null when no amount is known for a code; setAmount receives every change shown
 * in the label.
 */
class TariffViewHolder(
    parent: ViewGroup,
    private val markdown: TextBinder,
    private val getAmount: (String) -> Int?,
    private val setAmount: (code: String?, amount: Int) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.old_view_holder_carousel_tariff_item, false)) {

    private val binding by viewBinding(OldViewHolderCarouselTariffItemBinding::bind)

    companion object {

        /** Shows the current module amount and passes it on to [setAmount]. */
        fun bindAmount(
            binding: OldViewHolderCarouselTariffItemBinding,
            amount: Ref.IntRef,
            holder: TariffViewHolder,
            item: ServiceItem.PricedServiceItem,
        ) {
            // Shows the current value of the shared IntRef, so callers that mutate it must call
            // this again to refresh the label.
            binding.moduleAmount.text = amount.element.toString()
            // Forwards the same value to the callback; item.code may be null, which setAmount
            // accepts.
            holder.setAmount(item.code, amount.element)
        }
    }
}
