package app.payment.datefield

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.BasisChip

/**
 * Handles the first spinner; for TP or ZD it rebuilds the second spinner to match the chosen
 * period code.
 */
class BasisSpinnerListener(private val fragment: PaymentBasisDateFragment, private val context: Context) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.firstPart = fragment.getDayOptions()[position]

        // Positions 1–3 are the codes after "МС": 4 values, 2 values, or only "00"; position 0 and
        // every day keep 1–12.
        if (fragment.basisValue == BasisChip.TP || fragment.basisValue == BasisChip.ZD) {
            // The leading period codes of the first spinner narrow the second spinner's values
            fragment.setMonthOptions(
                when (position) {
                    1 -> fragment.rangeOptions(1, 4)
                    2 -> fragment.rangeOptions(1, 2)
                    3 -> arrayOf("00")
                    else -> fragment.rangeOptions(1, 12)
                }
            )
            // Rebuilding resets the second spinner to position 0, so the current secondPart is
            // reselected when it still exists, otherwise the first option is used.
            fragment.binding.paymentFieldSpinner2.adapter = null

            val monthAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(
                    context,
                    R.layout.spinner_payment_view_holder,
                    fragment.getMonthOptions()
                )
            fragment.binding.paymentFieldSpinner2.adapter = monthAdapter
            val keptIndex = fragment.getMonthOptions().indexOf(fragment.secondPart).coerceAtLeast(0)
            fragment.binding.paymentFieldSpinner2.setSelection(keptIndex)
            fragment.secondPart = fragment.getMonthOptions()[keptIndex]
        }

       // Submits after any first-spinner change, including any reset second part.
       fragment.submitBasisValue()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing here
    }
}
