/*
 * Shows payment accounts as a single-selection RecyclerView list and reports the picked account to
 * a callback. A click records the position, pushes the entry into a subject and rebinds the old
 * and new rows, so only the selected row shows the check icon. The subject is throttled, then
 * delivered on the main thread. submitList swaps in all entries and redraws every row. The
 * subscription is disposed when the adapter detaches from its RecyclerView.
 */
package app.obtetec

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import payment.PaymentAccountUIModel

internal class BankAccountMenuAdapter(
    private val onEntrySelected: (PaymentAccountUIModel) -> Unit
) : RecyclerView.Adapter<BankAccountMenuViewHolder>() {

    /**
     * Starts with no row selected; submitList leaves this value unchanged.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private val selectionSubject = PublishSubject.create<PaymentAccountUIModel>()

    private val entries = mutableListOf<PaymentAccountUIModel>()
    private val disposables = CompositeDisposable()

    init {
        // throttleFirst passes a selection and drops any others for 500 ms after it, so quick
        // repeat taps call the callback once.
        val observer = selectionSubject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onEntrySelected(it) }
        disposables.add(observer)
    }
    override fun getItemCount(): Int = entries.size

    fun submitList(list: List<PaymentAccountUIModel>) {
        entries.clear()
        entries.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BankAccountMenuViewHolder, position: Int) {
        val entry = entries[holder.bindingAdapterPosition]
        val isSelected = selectedPosition == position
        with(holder.itemView) {
            // The listener captures this bind's position and entry; each rebind installs a fresh
            // one.
            setOnClickListener {
                val oldValue = selectedPosition
                selectedPosition = position
                selectionSubject.onNext(entry)
                if (oldValue != RecyclerView.NO_POSITION) {
                    notifyItemChanged(oldValue)
                }
                notifyItemChanged(position)
            }
        }
        with(holder.binding) {
            bankLogoImage.setImageResource(entry.bankLogoRes)
            // Accounts used before show a fixed disclaimer string in place of their title.
            accountTypeText.text = if (entry.isPreviouslyUsed)
                holder.itemView.context.getString(R.string.previous_payment_account_disclaimer_text)
            else
                entry.title
            bankCardNumberText.text = entry.accountNumber
            checkIconImage.isVisible = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountMenuViewHolder =
        BankAccountMenuViewHolder(parent)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

}
