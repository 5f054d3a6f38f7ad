package app.carousel

import android.view.ViewGroup
import androidx.core.view.isVisible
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
    private val setAmount: (code: String, amount: Int) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.old_view_holder_carousel_tariff_item, false)) {

    private val binding by viewBinding(OldViewHolderCarouselTariffItemBinding::bind)

    /**
     * A module sold by count (one with an amount label) gets the count's minus and plus; the count
     * starts at the one chosen before, else at one, and never goes below one.
     */
    fun bind(item: ServiceItem.PricedServiceItem) = with(binding) {
        tariffTitle.text = item.title
        tariffSubtitle.text = item.subtitle
        markdown.bindText(tariffDescription, item.discountedCost.orEmpty())
        tariffPrice.text = item.priceString
        tariffValidity.text = item.idAndGBCount?.first.orEmpty()
        tariffValidity.isVisible = !item.idAndGBCount?.first.isNullOrEmpty()
        val module = item.oldModuleUiModel
        moduleAmountGroup.isVisible = module != null && module.amountString.isNotBlank()
        if (moduleAmountGroup.isVisible) {
            moduleAmountTitle.text = module!!.amountString
            val amount = Ref.IntRef().apply { element = getAmount(item.code) ?: 1 }
            bindAmount(this, amount, this@TariffViewHolder, item)
            moduleAmountMinus.setOnClickListener {
                if (amount.element > 1) {
                    amount.element--
                    bindAmount(this, amount, this@TariffViewHolder, item)
                }
            }
            moduleAmountPlus.setOnClickListener {
                amount.element++
                bindAmount(this, amount, this@TariffViewHolder, item)
            }
        }
    }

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
            // Forwards the same value to the callback.
            holder.setAmount(item.code, amount.element)
        }
    }
}
