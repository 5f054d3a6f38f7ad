package app.pincode

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applyZeroInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView
import com.teldevex.vtb.presentation.auth.databinding.FragmentPinCodeSetBinding
import com.teldevex.vtb.presentation.auth.pinCode.vm.createPin.SetPinCodeViewModel

/**
 * Abstract fragment for screens with pin-code inputting.
 */
abstract class PinCodeBaseFragment : BaseKoinFragment(R.layout.fragment_pin_code_set) {

    val viewModel: SetPinCodeViewModel by viewModels()

    val binding: FragmentPinCodeSetBinding by viewBinding(FragmentPinCodeSetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinCodeSetBaseRoot.applyZeroInsets()
        binding.pinCodeInputField.apply {
            // Digits come from the in-app keyboard, so the system keyboard stays hidden
            inputType = InputType.TYPE_NULL
            // Masks the digits the same way a password field does.
            transformationMethod = PasswordTransformationMethod()
        }

        binding.pinCodeBackButton.clicks().subscribe {
            onBackPressed()
        }.addDisposable()
        // Subclasses decide whether the back button shows; both shown subclasses hide it.
        hideBackButton()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed in onResume and disposed on pause, so each resume holds one keypad
        // subscription.
        binding.pinKeyboardView
            .inputProxy
            .subscribe { button ->
                when (button) {
                    PinKeyboardView.KEY_DELETE -> binding.pinCodeInputField.apply {
                        // Removes the last digit; on an empty field dropLast leaves it empty, so
                        // Delete is harmless.
                        setText(
                            text
                                .toString()
                                .dropLast(1)
                        )
                        // Keeps the caret at the end so the next digit is appended, not inserted.
                        setSelection(text?.length ?: 0)
                    }

                    in 0..9 -> binding.pinCodeInputField.apply {
                        // Appends one digit; the field's text watcher then checks whether the code
                        // is complete.
                        setText(text.toString() + button.toString())
                        setSelection(text?.length ?: 0)
                    }

                    else -> Unit
                }
            }.addDisposable()
        binding.pinCodeInputField.requestFocus()
        binding.pinCodeInputField
            .textChanges()
            .subscribe {
                // The keypad's lower-right key deletes only while there is text.
                binding.pinKeyboardView.isTextEmpty = it.isEmpty()
                // Fires only when the field holds exactly itemCount characters, so a partial code
                // never reaches onPinCodeEntered.
                if (it.length == binding.pinCodeInputField.itemCount) {
                    onPinCodeEntered(it.toString())
                }
            }.addDisposable()
    }

    /**
     * Implementation should handle a complete code and implement the next actions.
     *
     * @param code entered.
     */
    abstract fun onPinCodeEntered(code: String)

    /**
     * Implementation should hide back button.
     */
    abstract fun hideBackButton()
}
