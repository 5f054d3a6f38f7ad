/*
 * Shows ServiceItem entries as carousel cards, turning image items into offer cards and priced
 * items into tariff cards. getItemViewType stores the ViewTypes ordinal, onCreateViewHolder maps
 * that ordinal back to a holder, and onBindViewHolder casts the item to match. The three callbacks
 * and the injected TextBinder go to each holder once, when it is created, not on every bind.
 */
package com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterCarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.TextBinder
import app.carousel.OfferViewHolder
import app.carousel.TariffViewHolder
import app.oldmodule.ServiceItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OldTariffCarouselAdapter(
    val onTariffClick: (String) -> Int?,
    val onModuleClick: (String, Int) -> Unit,
    val onOfferClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Koin resolves this lazily, on the first view holder creation.
     */
    private val textFormatter by inject<TextBinder>()

    var items = listOf<ServiceItem>()

    /**
     * With no else branch, the compiler requires these two subtypes to cover every ServiceItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ServiceItem.ImageServiceItem -> ViewTypes.OFFER.ordinal
        is ServiceItem.PricedServiceItem -> ViewTypes.TARIFF.ordinal
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (ViewTypes.values()[viewType]) {
        ViewTypes.TARIFF -> TariffViewHolder(
            parent = parent,
            markdown = textFormatter,
            getAmount = onTariffClick,
            setAmount = onModuleClick
        )

        ViewTypes.OFFER -> OfferViewHolder(
            parent = parent,
            markdown = textFormatter,
            onOfferClick = onOfferClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder's type was chosen from the type of the item at this
        // same position.
        when (holder) {
            is TariffViewHolder -> holder.bind(items[position] as ServiceItem.PricedServiceItem)
            is OfferViewHolder -> holder.bind(items[position] as ServiceItem.ImageServiceItem)
        }
    }

    /**
     * The ordinals are TARIFF = 0 and OFFER = 1.
     */
    enum class ViewTypes {
        TARIFF, OFFER
    }
}
