/*
 * Shows one kind of payment row per adapter, chosen by the constructor's viewType: 0 for
 * requisites rows, 1 for billing history, 2 for detail fields, and anything else for plain
 * strings. onCreateViewHolder and onBindViewHolder both switch on that same value. So every item
 * in items must have the class that this case casts to, or binding throws a ClassCastException.
 */
package payment3

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.billing.history.BillingHistoryViewHolder
import app.payment.fields.PaymentFieldViewHolder
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.ui.edit.adapter.PaymentSelectWithInfoViewHolder
import extensions.inflate
import legacy.ui.model.OldBillingHistoryUiModel
import app.payment.presentation.model.DetailItem
import requisites.row.RequisitesRow

class PaymentAdapter2(
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped row data, read by position in onBindViewHolder; if it is edited directly, the
     * adapter must be notified by the caller.
     */
    var items: MutableList<Any> = mutableListOf()

    /**
     * Copies the list into items, so later changes to the caller's list do not reach the adapter,
     * then asks for a full rebind.
     */
    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the adapter's own viewType, not the parameter, so every holder in one adapter has
        // the same layout.
        return when (this.viewType) {
            0 -> RequisitesViewHolder(parent.inflate(R.layout.view_holder_requisites_row, false))
            1 -> BillingHistoryViewHolder(parent.inflate(R.layout.old_view_holder_billing_history, false))
            2 -> PaymentFieldViewHolder(parent.inflate(R.layout.view_holder_payment_check, false))
            else -> PaymentSelectWithInfoViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                (holder as RequisitesViewHolder).binding.apply {
                    val item = items[position] as RequisitesRow
                    requisitesTitle.text = item.title
                    requisitesValue.text = item.value
                }
            }
            1 -> {
                (holder as BillingHistoryViewHolder).binding.apply {
                    val item = items[position] as OldBillingHistoryUiModel
                    // The date header is shown only on the first item of each date
                    val showDate = position == 0 || (items[position - 1] as OldBillingHistoryUiModel).date != item.date
                    // For dates A, A, B the header shows at positions 0 and 2; visibility is set
                    // on every bind because holders are reused.
                    billingOperationDate.isVisible = showDate
                    billingOperationDate.text = item.date
                    titleView.text = item.title
                    descriptionView.text = item.description
                    amountView.text = item.priceString
                }
            }
            2 -> {
                (holder as PaymentFieldViewHolder).binding.apply {
                    val field = items[position] as DetailItem
                    val errorPosition = 0
                    // Only the first row is bold, since errorPosition is fixed at 0.
                    val style = if (position == errorPosition) Typeface.BOLD else Typeface.NORMAL
                    titleView.text = holder.itemView.context.getString(field.titleResId)
                    valueView.text = field.description
                    valueView.setTypeface(null, style)
                    // The error colour applies only when the bold first row's text equals the
                    // error status title.
                    if (style == Typeface.BOLD && field.description == holder.itemView.context.getString(R.string.payment_status_error_title)) {
                        valueView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorError))
                    }
                }
            }
            else -> holder.also {
                (holder as PaymentSelectWithInfoViewHolder).bindText(items[position] as String)
            }
        }
    }
}
