/*
 * Edits a plain-text payment field on its own page, using the same stub pattern as the select
 * field. The stub listener creates `binding`, then the text layout is inflated. Each resume
 * reconfigures the shared input for the current field: input type, hint, one length or decimal
 * filter, and the stored text. It also picks one of two modes. In suggestion mode the input cannot
 * be focused and a tap opens a suggestion sheet; otherwise it takes focus for typing. Every text
 * change is written back through `setTextField`.
 */
package app.payment.datefield

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding3.PaymentItemBinding
import app.ui.callbacks.DecimalInputFilter
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.hideKeyboard
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.suggestion.SuggestionType
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData

class PaymentTextFieldFragment : PaymentFieldBaseFragment() {

    private lateinit var currentField: PaymentTextFieldData
    private lateinit var binding: PaymentItemBinding

    /**
     * Both sheets are lazy, so each is built on first use and reused for later taps.
     */
    private val suggestionFragment by lazy { PaymentFieldFragment() }
    private val suggestionListFragment by lazy { PaymentFieldEditFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState).apply {
                // Registered before `stub.inflate()` runs in `onViewCreated`, so `binding` exists
                // by the time `onResumed` uses it.
                stub.setOnInflateListener { _, inflated ->
                    binding = PaymentItemBinding.bindPayment(inflated)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stub.layoutResource = R.layout.fragment_payment_field_text
        stub.inflate()
    }

    override fun onResumed() {
        super.onResumed()

        currentField =
            viewModel.getFieldPair().first as PaymentTextFieldData

        val fieldValue = viewModel.getTextFieldValue(currentField)

        binding.textView.text = getString(currentField.titleRes)
        val isSuggestionsAllowed = viewModel.isSuggestionsAllowed()

        binding.paymentFieldTextInputLayout.apply {
            inputType = currentField.inputType

            // Clearing the hint when `hintRes` is null stops a hint from an earlier field staying
            // on this reused input.
            currentField.hintRes?.let {
                setHint(it)
            } ?: setHint(null)

            // `AMOUNT` gets a `DecimalInputFilter` built with 9 and 2; every other field is capped
            // at its own `length`.
            val lengthFilter = if (currentField == PaymentTextFieldData.AMOUNT) {
                DecimalInputFilter(9, 2)
            } else {
                InputFilter.LengthFilter(currentField.length)
            }

            // Earlier length and decimal filters are dropped before the new one is added, so
            // exactly one remains and resumes do not stack them; other filters are kept.
            filters = filters.filterNot {
                it is InputFilter.LengthFilter ||
                it is DecimalInputFilter
            }.plus(lengthFilter).toTypedArray()

            setText(fieldValue ?: "", TextView.BufferType.EDITABLE)

            // Suggestion mode needs both the view model's permission and a suggestion type on the
            // field; otherwise the input is typed into directly.
            if (isSuggestionsAllowed && currentField.suggestionType != null) {
                clearFocus()
                hideKeyboard()
                isFocusable = false
                setOnClickListener {
                    showSuggestions(currentField)
                }
            } else {
                isFocusable = true
                isFocusableInTouchMode = true
                // The empty listener replaces a suggestion listener left over from an earlier
                // suggestion-mode field.
                setOnClickListener { }
                // Posting defers the focus request to a later turn of the main thread's message
                // loop instead of running it mid-resume.
                post { requestFocus() }
            }
        }

        // `textChanges()` emits the current text on subscription, so the value just set is written
        // back once before any edit.
        addDisposable(binding.paymentFieldTextInputLayout.textChanges().subscribe {
            // Each edit is stored as the field's text; null text is stored as empty.
            viewModel.setTextField(currentField, it?.toString() ?: "")
        })
    }

    override fun onBackPressed(): Boolean {
        binding.paymentFieldTextInputLayout.hideKeyboard()
        viewModel.backToEditScreen()
        return true
    }

    /**
     * Opens the suggestion sheet of the field's suggestion type (bank or company) over this page.
     */
    private fun showSuggestions(fieldData: PaymentTextFieldData) {
        // The `!!` holds because this is only reached in suggestion mode, where `suggestionType`
        // was checked non-null; the `when` covers both enum values.
        val dialog: DialogFragment = when (fieldData.suggestionType!!) {
            SuggestionType.BANK -> suggestionFragment
            SuggestionType.COMPANY -> suggestionListFragment
        }
        DialogUtils.show(requireContext(), dialog, childFragmentManager)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
