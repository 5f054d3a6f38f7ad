/*
 * Shows a chip-group payment field inside the base fragment's stub. onViewCreated sets the chip
 * layout on the stub and inflates it. The inflate listener, set earlier in onCreateView, then
 * builds binding6, so the binding exists before onResumed reads it. onResumed fills the title and
 * chips from the view model's current field and sends each chip change back to the view model. A
 * back press returns to the edit screen.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import app.binding3.ConstraintLayoutBinding
import extensions.visible as show
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

class PaymentChipFieldFragment: PaymentFieldBaseFragment() {


    lateinit var binding6:ConstraintLayoutBinding
    private lateinit var currentField:PaymentChipFieldData

    override fun onResumed() {

        super.onResumed()

        // The current field is cast to PaymentChipFieldData, so this fragment must only be shown
        // while the view model's current field is a chip field.
        currentField = viewModel.getCurrentField() as PaymentChipFieldData

        val savedValue = viewModel.getEnumFieldValue(currentField)

        (binding6.footerView as TextView).setText(getString(currentField.titleRes))

        val list = currentField.optionsArray

        // A stored value takes priority over the default. With a saved index of 3 and a default of
        // 0 the chip at 3 is preselected; with nothing stored the chip at 0 is preselected.
        val position = savedValue ?: currentField.defaultOptionIndex

        binding6.footerView.show()

        (binding6.firstChild as View).setVisibility((View.VISIBLE))

        (binding6.firstChild as EnumChipGroup).setItems(list, position as Int?)

            // The subscription is added on every resume. Each checked change writes the new value
            // into the view model, which also runs its check on it.
            addDisposable((binding6.firstChild as EnumChipGroup)
                .checkedChangeObservable()
                // as CallbackDispatcher's case 15 does
                .subscribe { viewModel.setFieldDataAndCheck(currentField, it) }
            )
    }

    override fun onBackPressed(): Boolean {

        viewModel.backToEditScreen()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The listener must be attached here, before onViewCreated inflates the stub, or binding6
        // would never be assigned.
        val _v = super.onCreateView(inflater, container, savedInstanceState)

        // Binds the chip layout once the stub is inflated.
        // as ViewStubInflateBinder's case 12 does
        (baseBinding.stub as ViewStub).setOnInflateListener { _, inflated ->
            var missingId = R.id.enumChipView
            // The chip group is looked up first, then the title. missingId always holds the id of
            // the last lookup tried, so the exception names the view that was not found.
            val enumChipView = ViewBindings.findChildViewById<EnumChipGroup>(inflated, R.id.enumChipView)
            if (enumChipView != null) {
                val root = inflated as ConstraintLayout
                missingId = R.id.paymentFieldTitle
                val paymentFieldTitle = ViewBindings.findChildViewById<TextView>(inflated, R.id.paymentFieldTitle)
                if (paymentFieldTitle != null) {
                    binding6 = ConstraintLayoutBinding(root, enumChipView, root, paymentFieldTitle, 4)
                    return@setOnInflateListener
                }
            }
            // This is reached only when one of the two required views is absent from the inflated
            // layout.
            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(missingId))
        }

        return _v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        (baseBinding.stub as ViewStub).setLayoutResource(R.layout.fragment_payment_field_chip)
        (baseBinding.stub as ViewStub).inflate()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
