/*
 * Shows a select-with-info payment field as a read-only input whose tap opens the
 * `PaymentSelectWithInfoFragment` option sheet. `onCreateView` registers a stub listener that
 * creates `binding`. `onViewCreated` then inflates the text-field layout into that stub. On each
 * resume the field comes from the view model and the input is filled with the title of the stored
 * or default option. A subscription to `interactorInitSubject` repeats that fill whenever the
 * sheet reports a new choice.
 */
package app.payment.datefield

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.PaymentItemBinding
import app.chip.ChipTitled
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.hideKeyboard
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData

class PaymentSelectFieldStubFragment : PaymentFieldBaseFragment() {

    /**
     * Assigned on every resume from the view model's field pair; the cast throws if the current
     * field is of another type.
     */
    private lateinit var currentField: PaymentSelectWithInfoFieldData
    private lateinit var binding: PaymentItemBinding

    /**
     * Lazy, so every tap on the input reuses one sheet instance rather than building a new one.
     */
    private val selectWithInfoFragment by lazy { PaymentSelectWithInfoFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState).apply {
                // This listener must be registered before `stub.inflate()` in `onViewCreated`, so
                // that `binding` exists before `onResumed` or `onBackPressed` read it.
                stub.setOnInflateListener { _, inflated ->
                    binding = PaymentItemBinding.bindPayment(inflated)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stub.layoutResource = R.layout.fragment_payment_field_text
        stub.inflate()
    }

    /**
     * Returning true marks the back press as handled here; the keyboard is hidden before control
     * goes back to the edit screen.
     */
    override fun onBackPressed(): Boolean {
        binding.paymentFieldTextInputLayout.hideKeyboard()
        viewModel.backToEditScreen()
        return true
    }

    override fun onResumed() {
        super.onResumed()

        currentField =
            viewModel.getFieldPair().first as PaymentSelectWithInfoFieldData

        val fieldValue = viewModel.getSelectWithInfoFieldValue(currentField)

        binding.textView.text = getString(currentField.titleRes)

        currentField.hint?.let {
            binding.paymentFieldTextInputLayout.setHint(it)
        }

        // A stored index wins over the field's default; if both are null, the input keeps whatever
        // text it already had.
        setupSelectField(currentField.optionsArray, fieldValue ?: currentField.defaultOptionIndex)

        // Once the option sheet has stored a choice, the input shows it.
        addDisposable(viewModel.interactorInitSubject.subscribe {
            setupSelectField(currentField.optionsArray, viewModel.getSelectWithInfoFieldValue(currentField) ?: currentField.defaultOptionIndex)
        })
    }

    /**
     * `index` must be a valid position in `options`, or `options[it]` throws; a null index leaves
     * the text untouched.
     */
    fun setupSelectField(options: Array<out ChipTitled>, index: Int?) {
        val view = binding.paymentFieldTextInputLayout
        index?.let {
            view.setText(options[it].chipTitleRes)
        }

        view.clearFocus()
        view.hideKeyboard()

        // With focus disabled, a tap reaches the click listener instead of raising the keyboard,
        // so the option sheet is the only way to change the value.
        view.isFocusable = false
        view.setOnClickListener {
            DialogUtils.show(requireContext(), selectWithInfoFragment, childFragmentManager)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
