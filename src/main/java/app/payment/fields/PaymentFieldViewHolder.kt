/*
 * Holds one payment-check row and exposes its ViewHolderPaymentCheckBinding, bound to the row view
 * through the viewBinding delegate.
 */
package app.payment.fields

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.payment.databinding.ViewHolderPaymentCheckBinding

class PaymentFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding by viewBinding(ViewHolderPaymentCheckBinding::bind)

}
