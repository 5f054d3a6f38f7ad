/*
 * Spinner listener that stores the chosen day option in the owning PaymentDateFragment's firstPart
 * and then asks it to submit the combined date value.
 */
package app.payment.datefield

import android.view.View
import android.widget.AdapterView

internal class DaySelectedListener(val owner: PaymentDateFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = owner.getDayOptions()[position]
        owner.firstPart = item
        owner.submitDateValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }


}
