/*
 * Spinner listener that stores the chosen month option in the owning PaymentDateFragment's
 * secondPart and then asks it to submit the combined date value.
 */
package app.payment.datefield

import android.view.View
import android.widget.AdapterView

internal class MonthSelectedListener(val owner: PaymentDateFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = owner.getMonthOptions()[position]
        owner.secondPart = item

        owner.submitDateValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
