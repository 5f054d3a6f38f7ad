/*
 * Shows payment shortcuts as rows of R.layout.view_holder_payment_history, one per entry of
 * history and in its order. For each row, the selection entry with the same id, when there is one,
 * replaces the stored status text and icon, and the payment status handed over on a tap. Assigning
 * history or selection redraws nothing by itself; the adapter has to be notified.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment5.PaymentShortcutUiModel
import com.teldevex.vtb.R
import payment.ui.PaymentStatusUiModel

/**
 * The payment history: one row per payment, with the live status of [selection] over the status
 * that the history was loaded with. A tap on a row hands its payment to [onPaymentClick].
 */
class PaymentHistoryAdapter(
    private val onPaymentClick: (PaymentShortcutUiModel) -> Unit
) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    var history: List<PaymentShortcutUiModel> = emptyList()
    var selection: List<PaymentStatusUiModel> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.paymentHistoryIcon)
        val receiver: TextView = view.findViewById(R.id.paymentHistoryReceiver)
        val status: TextView = view.findViewById(R.id.paymentHistoryStatus)
        val amount: TextView = view.findViewById(R.id.paymentHistoryAmount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_payment_history, parent, false))

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = history[position]
        // This is a linear search on every bind. With duplicate ids the first one wins, and with
        // no match the stored values are shown.
        val live = selection.firstOrNull { it.id == payment.id }
        holder.receiver.text = payment.title
        holder.amount.text = payment.amountString
        holder.status.text = live?.statusString ?: payment.statusString
        holder.icon.setImageResource(live?.statusDrawableRes ?: payment.statusDrawableRes)
        // The payment handed to onPaymentClick carries the live paymentStatus when there is a
        // match; otherwise it is the stored payment unchanged.
        holder.itemView.setOnClickListener { onPaymentClick(live?.let { payment.copy(paymentStatus = it.paymentStatus) } ?: payment) }
    }
}
