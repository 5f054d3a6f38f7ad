/*
 * Shows payment accounts as selectable rows, with a check mark on the chosen one, and forwards
 * selections to onClick after a debounce. A tap runs SelectEntryAction, which updates
 * selectedPosition, pushes the entry into selectionSubject and redraws the old and new rows. The
 * subscription made in init then delivers the last entry on the main thread after 500 ms with no
 * new selection. Detaching from the RecyclerView disposes that subscription.
 */
package velnonix

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import payment.PaymentAccountUIModel
import android.view.ViewGroup
import java.util.concurrent.TimeUnit

class BankAccountMenuAdapter(
    private val onClick: (entry: PaymentAccountUIModel) -> Unit
) : RecyclerView.Adapter<BankViewHolder>() {

    var items: List<PaymentAccountUIModel> = emptyList()
        set(value) {
            // Replacing the list redraws every row; selectedPosition keeps its old index.
            field = value
            notifyDataSetChanged()
        }

    /**
     * NO_POSITION means no row is selected; any other value is the row showing the check icon.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    val selectionSubject = PublishSubject.create<PaymentAccountUIModel>()

    private val subscriptions = CompositeDisposable()

    init {
        // Only the last selection within the debounce window is reported
        subscriptions.add(
            selectionSubject
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onClick(it) }
        )
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val itemPosition = holder.bindingAdapterPosition
        val item = items[itemPosition]
        val isSelected = selectedPosition == itemPosition
        val selectEntry = SelectEntryAction(this, itemPosition, item)
        holder.itemView.context.run {
            holder.itemView.setOnClickListener { selectEntry() }
            holder.binding.bankLogoImage.setImageResource(item.bankLogoRes)
            holder.binding.accountTypeText.text =
                if (item.isPreviouslyUsed()) getString(R.string.previous_payment_account_disclaimer_text)
                else item.title
            holder.binding.bankCardNumberText.text = item.bankName
            holder.binding.checkIconImage.isVisible = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // After disposal, selections no longer reach onClick, even if the adapter is attached
        // again.
        subscriptions.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
