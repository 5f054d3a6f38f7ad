/*
 * Row of the new-bill list that edits one invoice service, with a MotionLayout root that expands
 * or collapses it. bind fills the title, amount, unit, price and VAT chip from the item. It then
 * subscribes to later changes and reports each one through PaymentFieldConsumer with a field index
 * from 0 to 4. Deletion and expand toggles go to the callbacks passed in at construction. bind and
 * onRecycle both clear amountItemCallback and drop the transition listener, so a reused row stops
 * reporting for the item it showed before.
 */
package app.bills.newbill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.debouncedClicks
import app.payment.nds.NdsToChipMapper
import app.payment.nds.NdsToDomainMapper
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.presentation.payment.model.NdsChip
import extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.ViewHolderNewBillServiceBinding
import invoice.model.InvoiceService
import io.reactivex.disposables.CompositeDisposable

internal class NewBillServiceViewHolder(
    parent: ViewGroup,
    val onInputDataChange: (Int, InvoiceService) -> Unit,
    val onDeleteServiceClick: (Int) -> Unit,
    val onTransition: (Long, Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.view_holder_new_bill_service)) {

    val binding: ViewHolderNewBillServiceBinding by viewBinding(ServiceBindingFactory)

    var motionListener: ServiceSceneTransitionListener? = null

    /**
     * Only cleared, never disposed in this class, so the container stays usable for the next bind.
     */
    val amountItemCallback = CompositeDisposable()

    /**
     * Turns the item's VAT value into a chip whose ordinal selects the checked chip in bind.
     */
    val ndsToChipMapper = NdsToChipMapper()

    val costToDomainMapper = NdsToDomainMapper()

    /**
     * Shows the service, expanded or collapsed as it was left, and reports each edit of its
     * fields, its VAT rate and its deletion with the row's position at that time.
     */
    fun bind(item: InvoiceService, expanded: Boolean) {
        // Drops the previous item's subscriptions first; otherwise the setText calls below would
        // be reported as edits of the old item.
        amountItemCallback.clear()
        with(binding) {
            // The header number is 1-based: the row at position 0 shows 1.
            serviceHeader.text = itemView.context.getString(R.string.bill_check_service_number_title, (bindingAdapterPosition + 1).toString())
            serviceTitleEditText.setText(item.title)
            serviceAmountEditText.setText(item.amount?.toString().orEmpty())
            serviceUnitEditText.setText(item.unit)
            // A null amount or price shows an empty field; toPlainString writes a price of 1E+3 as
            // 1000.
            servicePriceEditText.setText(item.price?.toPlainString().orEmpty())
            serviceTaxChipGroup.setItems(NdsChip.values(), ndsToChipMapper.convert(item.nds).ordinal)
            // The stored state is taken without reporting it back; only the user's toggles are.
            root.setTransitionListener(null)
            root.jumpToState(if (expanded) R.id.view_holder_new_bill_service_scene_expanded else R.id.view_holder_new_bill_service_scene_collapsed)
            // The listener keeps this item, so the id it reports belongs to the bound service,
            // while the position is read at each change.
            motionListener = ServiceSceneTransitionListener(ServiceTaxChangeListener(this@NewBillServiceViewHolder, item))
            root.setTransitionListener(motionListener)
        }
        // Text observables emit the current text on subscribe; skipInitialValue keeps the values
        // just set from counting as edits. Indexes 0 to 3 stand for title, amount, unit and price,
        // and 4 for the VAT chip.
        amountItemCallback.addAll(
            binding.serviceTitleEditText.textChanges().skipInitialValue().subscribe(PaymentFieldConsumer(item, this, 0)),
            binding.serviceAmountEditText.textChanges().skipInitialValue().subscribe(PaymentFieldConsumer(item, this, 1)),
            binding.serviceUnitEditText.textChanges().skipInitialValue().subscribe(PaymentFieldConsumer(item, this, 2)),
            binding.servicePriceEditText.textChanges().skipInitialValue().subscribe(PaymentFieldConsumer(item, this, 3)),
            // The group reports its current chip on subscribe; only later choices are edits.
            binding.serviceTaxChipGroup.checkedChangeObservable().skip(1).subscribe(PaymentFieldConsumer(item, this, 4)),
            // As CallbackDispatcher's case 2 does.
            binding.serviceDeleteButton.debouncedClicks().subscribe { onDeleteServiceClick(bindingAdapterPosition) }
        )
    }

    /**
     * A recycled row stops reporting for the service it showed.
     */
    fun onRecycle() {
        amountItemCallback.clear()
        // Without this, a transition on the recycled view would still report the old item's id.
        binding.root.setTransitionListener(null)
    }

    companion object {
        private object ServiceBindingFactory : (RecyclerView.ViewHolder) -> ViewHolderNewBillServiceBinding {

            override fun invoke(viewHolder: RecyclerView.ViewHolder): ViewHolderNewBillServiceBinding {

                return ViewHolderNewBillServiceBinding.bind(viewHolder.itemView)
            }
        }
    }
}
