/*
 * Wraps one billing-history row view in a RecyclerView holder whose generated binding is created
 * lazily from that view on first access.
 */
package app.billing.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.old_billing.databinding.OldViewHolderBillingHistoryBinding

class BillingHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding by viewBinding(OldViewHolderBillingHistoryBinding::bind)
}
