/*
 * Stores the month chosen in the second spinner of PaymentBasisDateFragment and resubmits the
 * combined value; the position indexes getMonthOptions(), which must match the adapter currently
 * shown.
 */
package app.payment.datefield

import android.view.View
import android.widget.AdapterView

class SecondSpinnerListener(private val fragment: PaymentBasisDateFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.secondPart = fragment.getMonthOptions()[position]
        fragment.submitBasisValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing here
    }
}
