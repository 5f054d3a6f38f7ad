/*
 * Shows a paged list of bank operations, turning each into a row with a day header or divider,
 * payer title, description, type icon and a colored amount. PagingDataAdapter feeds the rows,
 * using the companion diff callback to match them by id and compare them by equality. Both
 * formatters are created once per adapter and reused on every bind.
 */
package bank.operations

import amounts.AmountFormatter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.OperationStatus
import com.teldevex.vtb.domain.enumerations.bank.OperationType
import dateformatting.DateFormatter
import payment.BankOperation

class BankOperationsAdapter : PagingDataAdapter<BankOperation, BankOperationViewHolder>(diffCallback = diffCallback) {

    private val dateFormatter = DateFormatter()
    private val amountFormatter = AmountFormatter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankOperationViewHolder {
        return BankOperationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BankOperationViewHolder, position: Int) {
        val item = getItem(position)!!
        // Rows are compared by calendar day, so two operations at different times on the same date
        // share one header.
        val date = item.date.toLocalDate()
        // The date header is shown only for the first operation of each day
        val showDateText = position == 0 || getItem(position - 1)!!.date.toLocalDate() != date
        val showDateTextDate = if (showDateText) dateFormatter.format(item.date) else null
        // Divider and header never appear together, and the first row has no divider. For example,
        // rows 0 and 1 on the same day give a header, then a divider. A row 2 on a new day gets a
        // header and no divider.
        val showDateDivider = position != 0 && !showDateText
        val formattedAmount = amountFormatter.currencyFormatter.format(item.amount)
        // Falls back to an empty title when the payer requisites or their title are absent.
        val title = item.payerRequisites?.title.orEmpty()
        val subtitle = item.description
        val isIncome = item.operationType == OperationType.INCOMING
        val status = item.operationStatus
        val iconRes = when (item.operationType) {
            OperationType.INCOMING -> R.drawable.ic_item_incoming_32
            OperationType.PURCHASE, OperationType.OUTGOING -> R.drawable.ic_item_outgoing_32
        }
        val amountView = holder.binding.bankOperationAmount
        val context = holder.itemView.context
        holder.binding.apply {
            bankOperationDivider.isVisible = showDateDivider
            bankOperationDate.text = showDateTextDate
            // Hidden on every row without a header, because the formatted text is null there.
            bankOperationDate.isVisible = !showDateTextDate.isNullOrEmpty()
            bankOperationSubtitle.text = subtitle
            bankOperationTitle.text = title
            // Only completed incoming amounts get a plus sign and the success color. Completed
            // outgoing and purchase amounts stay plain. Cancelled or incomplete amounts take the
            // error color and no sign.
            amountView.text = when (status) {
                OperationStatus.COMPLETE -> {
                    if (isIncome) {
                        SpannableString(
                            "+$formattedAmount"
                        ).apply {
                            setSpan(ForegroundColorSpan(context.getColor(R.color.textColorSuccess)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                            SpannableString(formattedAmount)
                    }
                }
                OperationStatus.CANCELLED, OperationStatus.INCOMPLETE -> {
                    SpannableString(formattedAmount).apply {
                        setSpan(ForegroundColorSpan(context.getColor(R.color.colorError)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            bankOperationIcon.setImageResource(iconRes)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BankOperation>() {

            // Relies on BankOperation's equals to decide whether a row with the same id must be
            // redrawn.
            override fun areContentsTheSame(oldItem: BankOperation, newItem: BankOperation): Boolean {
                return oldItem.equals(newItem)
            }

            // Rows are matched by id, so a changed operation keeps its row and is only rebound.
            override fun areItemsTheSame(oldItem: BankOperation, newItem: BankOperation): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
