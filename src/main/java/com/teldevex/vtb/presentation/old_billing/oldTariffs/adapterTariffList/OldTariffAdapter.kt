/*
 * Shows a mixed list of category, tariff and offer rows, all built on BillingViewHolder.
 * getItemViewType picks an enum ordinal, onCreateViewHolder turns it back into a holder class, and
 * onBindViewHolder casts the item to that holder's type. The single onItemClick callback goes only
 * to tariff and offer holders.
 */
package com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTariffList

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import billing.BillingViewHolder
import billing.CategoryViewHolder
import billing.OfferItemViewHolder
import billing.TariffItemViewHolder
import app.oldmodule.ModuleValueHolder
import app.oldmodule.ServiceItem
import app.oldmodule.TariffListItem
import option.BillingOption

class OldTariffAdapter(private val onItemClick: (item: BillingOption, action: String, isPaid: Boolean) -> Unit) :
    RecyclerView.Adapter<BillingViewHolder>() {

    /**
     * The reference is fixed, so callers change the contents in place.
     */
    val items = mutableListOf<TariffListItem>()

    /**
     * Any item that is neither priced nor an image falls back to CATEGORY, the same as
     * ModuleValueHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ModuleValueHolder -> ViewTypes.CATEGORY.ordinal
        is ServiceItem.PricedServiceItem -> ViewTypes.TARIFF.ordinal
        is ServiceItem.ImageServiceItem -> ViewTypes.OFFER.ordinal
        else -> ViewTypes.CATEGORY.ordinal
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingViewHolder = when (ViewTypes.values()[viewType]) {
        ViewTypes.CATEGORY -> CategoryViewHolder(parent)
        ViewTypes.TARIFF -> TariffItemViewHolder(parent, onItemClick)
        ViewTypes.OFFER -> OfferItemViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: BillingViewHolder, position: Int) {
        val value = items[position]
        // A holder type not listed here gets no bind.
        when (holder) {
            is TariffItemViewHolder -> holder.bind(value as ServiceItem.PricedServiceItem)
            is CategoryViewHolder -> holder.bind(value as ModuleValueHolder)
            is OfferItemViewHolder -> holder.bind(value as ServiceItem.ImageServiceItem)
        }
    }

    /**
     * The ordinals are CATEGORY 0, TARIFF 1 and OFFER 2, separate from the carousel's ViewTypes.
     */
    enum class ViewTypes {
        CATEGORY, TARIFF, OFFER
    }
}
