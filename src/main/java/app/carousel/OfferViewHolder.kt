package app.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.TextBinder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldViewHolderCarouselOfferItemBinding
import extensions.inflate

/**
 * Inflated with attachToRoot false, since RecyclerView attaches item views itself.
 */
class OfferViewHolder(
    parent: ViewGroup,
    private val markdown: TextBinder,
    private val onOfferClick: () -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.old_view_holder_carousel_offer_item, false)) {

    /**
     * Binding is resolved lazily from itemView on first access.
     */
    private val binding by viewBinding(OldViewHolderCarouselOfferItemBinding::bind)
}
