/*
 * Click action for one row: marks the row selected in the adapter, emits its entry, and redraws
 * the previous and new rows.
 */
package velnonix

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0
import payment.PaymentAccountUIModel

class SelectEntryAction(
    private val adapter: BankAccountMenuAdapter,
    private val position: Int,
    private val entry: PaymentAccountUIModel
) : Function0<Unit> {

    override operator fun invoke() {
        val lastPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.selectionSubject.onNext(entry)
        // With no earlier selection, only the new row needs redrawing.
        if (lastPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(lastPosition)
        }
        adapter.notifyItemChanged(position)
    }
}
