/*
 * Shows an invoice's services in a RecyclerView, followed by a footer row that adds a blank
 * service. The adapter works on its own mutable copy of the view model's service list, taken once
 * at construction. Each add, edit or removal changes that copy and pushes the whole list back
 * through setServices. Service rows report back through the onChange, onRemove and
 * onMotionStateChange callbacks, passing the adapter position as the list index. Each row's motion
 * flag lives in the view model's motionStates map, keyed by service id, so it outlasts view
 * recycling.
 */
package com.teldevex.vtb.presentation.bills.newBill.serviceEditAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel
import invoice.model.InvoiceService
import java.util.UUID
import logging.Logger
import app.bills.newbill.NewBillFooterViewHolder
import app.bills.newbill.NewBillServiceViewHolder

class ServiceEditAdapter(private val viewModel: NewBillViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewTypes {
        FOOTER, SERVICE
    }


    var recyclerView: RecyclerView? = null

    init {
        // Stable ids come from the service's id, which lets RecyclerView keep views matched to services
        // across inserts and full refreshes.
        setHasStableIds(true)
    }

    /**
     * Construction throws a null pointer exception if the subject holds no value yet, so services
     * must be set on the view model before this adapter is created.
     */
    private val services: MutableList<InvoiceService> = viewModel.getServicesSubject().value!!.toMutableList()

    // The extra last position is the "add service" footer
    override fun getItemCount() = services.size + 1

    override fun getItemId(position: Int): Long {
        // The footer reports id 0, so a service whose id is also 0 would share a stable id
        // with it.
        return if (position == itemCount - 1) 0 else services[position].id
    }

    override fun getItemViewType(position: Int) =
            if (position == itemCount - 1) ViewTypes.FOOTER.ordinal else ViewTypes.SERVICE.ordinal

    /**
     * The reference is kept only while attached, and is used by the footer's delayed scroll.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position == itemCount - 1 -> {
                (holder as NewBillFooterViewHolder).bind()
            }
            else -> {
                val model = services[position]
                (holder as NewBillServiceViewHolder).bind(
                        model,
                        viewModel.motionStates.getOrDefault(model.id, true)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == ViewTypes.FOOTER.ordinal) {
                // A new service starts with empty text, null amount and price, and Nds.TWENTY. Its
                // id is a UUID hash widened to Long, so it stays within Int range.
                NewBillFooterViewHolder(parent, {
                    services.add(
                            InvoiceService(
                                    title = "",
                                    amount = null,
                                    unit = "",
                                    price = null,
                                    nds = Nds.TWENTY,
                                    id = UUID.randomUUID().hashCode().toLong()
                            )
                    )
                    // The new service sits just before the footer. With 2 services it goes in at
                    // position 2, and the footer moves to 3.
                    notifyItemInserted(services.size - 1)
                    viewModel.setServices(services)
                    // After 200 ms the list scrolls to the last position, the footer below the new
                    // row. The null-safe calls skip the scroll if the adapter was detached
                    // meanwhile.
                    recyclerView?.postDelayed({
                        recyclerView?.layoutManager?.scrollToPosition(itemCount - 1)
                    }, 200)
                    Logger.debug("Service add new")
                })
            } else {
                NewBillServiceViewHolder(parent, onChange, onRemove, onMotionStateChange)
            }

    /**
     * The argument is a position, not a service id. An out of range position is logged and
     * ignored, and notifyDataSetChanged rebinds every row.
     */
    private val onRemove: (id: Int) -> Unit = {
        try {
            Logger.debug("Service onRemove $it")
            services.removeAt(it)
            notifyDataSetChanged()
            viewModel.setServices(services)
        } catch (e: IndexOutOfBoundsException) {
            Logger.logError(e, "Service onRemove $it")
        }
    }
    /**
     * Replaces the service in place without notifying the adapter. An out of range position throws
     * here, unlike in onRemove.
     */
    val onChange: (id: Int, service: InvoiceService) -> Unit = { it: Int, item: InvoiceService  ->
        Logger.debug("Service onChange $it : $item")
        services[it] = item
        viewModel.setServices(services)
    }
    private val onMotionStateChange: (id: Long, position: Int, expand: Boolean) -> Unit = { id, position, expand  ->
            Logger.debug("Service onChange $position, $id : $expand")
            viewModel.motionStates[id] = expand
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Only service rows get extra cleanup; the footer needs none.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is NewBillServiceViewHolder -> holder.onRecycle()
        }
        super.onViewRecycled(holder)
    }

}
