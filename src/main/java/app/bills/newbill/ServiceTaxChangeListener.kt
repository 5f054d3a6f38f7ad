/*
 * Forwards an expand change to the row's onTransition, with the item's id and the row's position
 * read at the moment of the change.
 */
package app.bills.newbill

import invoice.model.InvoiceService

internal class ServiceTaxChangeListener(

    private val holder: NewBillServiceViewHolder,

    private val item: InvoiceService

) : ((Boolean) -> Unit) {

    override fun invoke(value: Boolean) {
        holder.onTransition(item.id, holder.bindingAdapterPosition, value)
    }
}
