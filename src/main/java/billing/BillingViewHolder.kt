package billing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base-class for creation tariff and category view holders.
 */
abstract class BillingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
