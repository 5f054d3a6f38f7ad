/*
 * Shows one image offer in a carousel list: the layout is inflated when the holder is created, and
 * each bind fills the image, title, audience, cost and the text-binder-formatted description from
 * an ImageServiceItem.
 */
package app.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldViewHolderCarouselOfferItemBinding
import app.oldmodule.ServiceItem
import extensions.inflate
import extensions.loadImage

class OfferViewHolder(
    parent: ViewGroup,
    private val markdown: TextBinder,
    private val onOfferClick: () -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.old_view_holder_carousel_offer_item, false)) {

    private val binding by viewBinding(OldViewHolderCarouselOfferItemBinding::bind)

    /**
     * An offer is taken up through a connected bank: its button leads there.
     */
    fun bind(item: ServiceItem.ImageServiceItem) = with(binding) {
        offerImage.loadImage(item.imageUrl)
        offerTitle.text = item.title
        offerForWhom.text = item.forWhom
        markdown.bindText(offerDescription, item.discountText.orEmpty())
        offerCost.text = item.fromCost
        // Each bind replaces the previous listener, and the callback receives no item, so every
        // offer triggers the same action.
        offerButton.setOnClickListener { onOfferClick() }
    }
}
