/*
 * Spinner listener that stores the chosen year option in the owning PaymentDateFragment's
 * thirdPart and then asks it to submit the combined date value.
 */
package app.payment.datefield

import android.view.View
import android.widget.AdapterView

internal class YearSelectedListener(val owner: PaymentDateFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = owner.yearOptions[position]
        owner.thirdPart = item
        owner.submitDateValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
