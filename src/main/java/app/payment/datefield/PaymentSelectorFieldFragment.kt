/*
 * Shows a spinner payment field inside the base fragment's stub. onViewCreated sets the spinner
 * layout on the stub and inflates it. The inflate listener, set in onCreateView, then builds
 * binding5. onResumed reads the view model's current selector field, lists its options as text,
 * preselects the saved or default index and sends each new selection back to the view model. A
 * back press returns to the edit screen.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ArrayAdapter
import android.widget.AdapterView
import android.widget.Spinner
import app.binding3.PaymentItemBinding
import extensions.visible as show
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.BasisChip
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectorFieldData
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

class PaymentSelectorFieldFragment : PaymentFieldBaseFragment() {

    lateinit var binding5:PaymentItemBinding
    lateinit var currentField:PaymentSelectorFieldData

    override fun onResumed() {

        super.onResumed()

        // The current field is cast to PaymentSelectorFieldData, so this fragment must only be
        // shown while the view model's current field is a selector field.
        currentField = viewModel.getCurrentField() as PaymentSelectorFieldData

        val savedValue = (viewModel.getSelectorFieldValue(this.currentField)) as Number?

        binding5.textView.setText(getString(currentField.titleRes))

        val list = currentField.optionsArray

// A saved value takes priority. For example, a saved 2 with a default of 0 selects position 2, and
// no saved value selects position 0.
val position =  savedValue ?: currentField.defaultOptionIndex

        // Labels keep the order of optionsArray, so a spinner position is also the index of the
        // option. Every option must be a BasisChip, or the cast throws.
        val options = list.map {getString((it as BasisChip).chipDescriptionRes)}

 binding5.extraView.let {
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_payment_view_holder,
                options
            )

     (it as Spinner).run {

         setAdapter(adapter)
     }
              }

// If neither a saved value nor a default is available, no selection is set and the spinner keeps
// its initial selection.
if (position != null) {
(binding5.extraView as Spinner).setSelection(position.toInt())
}

(binding5.extraView as Spinner).show()

     (binding5.extraView as Spinner).setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {

         override fun onItemSelected(
             parent: AdapterView<*>?,
             view: View?,
             position: Int,
             id: Long
         ) {

             // The spinner position is stored as the field's value, which is the index into
             // optionsArray.
             viewModel.setFieldDataAndCheck(currentField, position)
         }

         override fun onNothingSelected(parent: AdapterView<*>?) {

         }
     })

    }

    override fun onBackPressed(): Boolean {

        viewModel.backToEditScreen()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val _v = super.onCreateView(inflater, container, savedInstanceState)

        // Binds the spinner layout once the stub is inflated.
        // as ViewStubInflateBinder's case 11 does
        (baseBinding.stub as ViewStub).setOnInflateListener { _, inflated ->
            val root = inflated as ConstraintLayout
            // missingId tracks the lookup in progress: the spinner first, then the title, then the
            // underline. The exception below therefore names the view that was absent.
            var missingId = R.id.paymentFieldSpinner
            val paymentFieldSpinner = ViewBindings.findChildViewById<Spinner>(inflated, R.id.paymentFieldSpinner)
            if (paymentFieldSpinner != null) {
                missingId = R.id.paymentFieldTitle
                val paymentFieldTitle = ViewBindings.findChildViewById<TextView>(inflated, R.id.paymentFieldTitle)
                if (paymentFieldTitle != null) {
                    missingId = R.id.paymentFieldUnderline
                    val paymentFieldUnderline = ViewBindings.findChildViewById<View>(inflated, R.id.paymentFieldUnderline)
                    if (paymentFieldUnderline != null) {
                        // Assigned only when all three views exist. onResumed depends on this
                        // binding being set by the inflate that happens in onViewCreated.
                        binding5 = PaymentItemBinding(root, root, paymentFieldSpinner, paymentFieldTitle, paymentFieldUnderline, 4)
                        return@setOnInflateListener
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(missingId))
        }
        return _v
    }

    /**
     * The stub is inflated after super.onViewCreated. The listener from onCreateView is already
     * attached by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (baseBinding.stub as ViewStub).setLayoutResource(R.layout.fragment_payment_field_spinner)
        (baseBinding.stub as ViewStub).inflate()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
