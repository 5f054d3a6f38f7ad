/*
 * Shows one payment method as a RecyclerView row, with its icon and title, and passes taps to
 * onClick.
 */
package presentation.billing.payoptions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.billing.databinding.ViewHolderAccountPayOptionBinding
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem

class PaymentMethodViewHolder(itemView: View, var onClick: (PaymentMethodMenuItem) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /**
     * The delegate binds the layout from itemView when the binding is first accessed.
     */
    private val binding: ViewHolderAccountPayOptionBinding by viewBinding(ViewHolderAccountPayOptionBinding::bind)

    /**
     * Shows the method's icon and title; a tap reports the method itself.
     */
    fun bind(item: PaymentMethodMenuItem) {
        binding.accountPayOptionIcon.setImageResource(item.iconRes)
        binding.accountPayOptionTitle.text = itemView.context.getString(item.titleRes)
        // The listener reads onClick at tap time, so reassigning the var also changes rows already
        // bound. Each bind replaces the earlier listener.
        itemView.setOnClickListener { onClick(item) }
    }
}
