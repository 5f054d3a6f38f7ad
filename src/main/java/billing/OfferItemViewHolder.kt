package billing

import android.view.ViewGroup

import app.ui.callbacks.DialogUtils

import by.kirich1409.viewbindingdelegate.viewBinding

import app.oldmodule.ServiceItem
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.billing.option.OfferTypeEnum
import extensions.loadImage

import option.BillingOption

import ui.binding3.OldViewHolderOfferItemBinding

/**
 * Alias for creation Bank offer item view holder. Inherits from [BillingViewHolder].
 *
 * @property onClick Tariff click listener described in [BillingOption].
 */
class OfferItemViewHolder(
    group: ViewGroup,
    private var onClick: (BillingOption, String, Boolean) -> Unit
) : BillingViewHolder(
    DialogUtils.inflate(
        group,
        R.layout.old_view_holder_offer_item,
        false
    )
) {

    /**
     * The binding is public and bound lazily to the offer item layout; the click listener uses the
     * same signature as in the tariff item holder.
     */
    val binding: OldViewHolderOfferItemBinding by viewBinding(OldViewHolderOfferItemBinding::bind)

    /**
     * A tap opens the offers, starting at this one.
     */
    fun bind(item: ServiceItem.ImageServiceItem) = with(binding) {
        offerImage.loadImage(item.imageUrl)
        offerTitle.text = item.title
        offerDescription.text = item.description.orEmpty()
        offerCost.text = item.fromCost
        root.setOnClickListener { onClick(OfferTypeEnum.OFFER, item.code, false) }
    }
}
