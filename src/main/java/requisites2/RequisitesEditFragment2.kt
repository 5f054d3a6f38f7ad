/*
 * Edits one requisites field held by the view model. On each resume it reads the field and its
 * value, then sets up the inflated input's title, input type, length limit and text.
 * Bank-suggestion fields become a non-focusable tap target that opens a picker dialog; other
 * fields get the keyboard. Typed text is written back to the view model. The input comes from a
 * stub inflated in onViewCreated, and the inflate listener set in onCreateView binds it before
 * onResumed runs.
 */
package requisites2

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding3.ConstraintLayoutBinding
import app.ui.callbacks.clearKeyboard
import app.ui.callbacks.showDialog
import app.requisites2.RequisitesBankInfo
import app.ui.callbacks.showKeyboard
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.domain.enumerations.suggestion.SuggestionType
import com.teldevex.vtb.presentation.banks.requisitesEdit.model.RequisitesEditFieldData

class RequisitesEditFragment2 : RequisitesFieldFragment() {

    private lateinit var fragmentRequisitesBinding: ConstraintLayoutBinding

    /**
     * The picker is built on the first tap of a bank field and the same instance is reused after
     * that.
     */
    private val lazyFactory = lazy { RequisitesPickerFragment() }

    /**
     * This is reassigned on every resume, and the textChanges lambda reads it on each keystroke.
     */
    lateinit var currentField: RequisitesEditFieldData

    override fun onResumed() {
        super.onResumed()

        currentField = viewModel.field
        val fieldValue: String? = viewModel.getFieldValue(currentField)

        fragmentRequisitesBinding.headerView.text = getString(currentField.editorTitle)
        with(fragmentRequisitesBinding.contentView) {
            inputType = currentField.inputType
            // Replace any existing length limit with the one of the current field
            filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray().plus(
                InputFilter.LengthFilter(currentField.length)
            )
            // RxBinding's textChanges emits the current text on subscribe, so this value is
            // written back at once, and a null value is stored as "".
            setText(fieldValue.orEmpty(), TextView.BufferType.EDITABLE)
            if (currentField.suggestionType == SuggestionType.BANK) {
                clearFocus()
                clearKeyboard()
                // Without focus, taps reach the click listener and open the dialog, and the
                // keyboard does not appear.
                isFocusable = false
                setOnClickListener {
                    showDialog(lazyFactory.value, childFragmentManager)
                }
            } else {
                isFocusable = true
                isFocusableInTouchMode = true
                // This clears any bank-picker listener left over from a bank field shown earlier.
                setOnClickListener { }
                // The post delays the keyboard request until the view has been laid out after
                // these changes.
                post {
                    showKeyboard()
                }
            }
        }

        addDisposable(
            fragmentRequisitesBinding.contentView.textChanges().subscribe {
                viewModel.setFieldValue(currentField, it.toString())
            }
        )
    }

    override fun onBackPressed(): Boolean {
        fragmentRequisitesBinding.contentView.clearKeyboard()
        viewModel.onBackPressed()
        // Returning true marks back as handled, and the view model decides where to navigate.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val createdView = super.onCreateView(inflater, container, savedInstanceState)
        // This must be set before inflate() is called in onViewCreated, or
        // fragmentRequisitesBinding stays uninitialized.
        binding.contentStub.setOnInflateListener { stub, inflated ->
            fragmentRequisitesBinding = ConstraintLayoutBinding.bind(inflated)
        }
        return createdView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentStub.inflate()
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * The requisites form that ScreenFactory 19 opens: new requisites or the edit of the
         * bank's ones, built by RequisitesEditFragment with these arguments.
         */
        fun newInstance(newRequisites: Boolean, bankInfo: RequisitesBankInfo?) =
            RequisitesEditFragment.newInstance(newRequisites, bankInfo)
    }
}
