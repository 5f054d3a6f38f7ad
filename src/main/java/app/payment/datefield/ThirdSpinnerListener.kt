/*
 * Stores the year chosen in the third spinner of PaymentBasisDateFragment, taken from
 * getYearOptions() at the reported position, and resubmits the combined value.
 */
package app.payment.datefield

import android.view.View
import android.widget.AdapterView

class ThirdSpinnerListener(private val fragment: PaymentBasisDateFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.thirdPart = fragment.getYearOptions()[position]
        fragment.submitBasisValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing here
    }
}
