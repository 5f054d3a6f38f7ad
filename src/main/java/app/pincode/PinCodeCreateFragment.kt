/*
 * First PIN step: a completed entry is cleared from the field and passed to
 * showPinCodeSubmitScreen together with the change-PIN flag read from the arguments. The same flag
 * shows a toolbar with a back arrow and decides whether back logs the user out.
 */
package app.pincode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.teldevex.vtb.R

class PinCodeCreateFragment : PinCodeBaseFragment() {

    val isChangePin: Boolean get() = arguments?.getBoolean(IS_CHANGE_PIN, false) ?: false

    companion object {
        internal const val IS_CHANGE_PIN = "PinCodeCreateFragment.IS_CHANGE_PIN"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isChangePin) {
            binding.toolbar.isVisible = true
            binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
            binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onPinCodeEntered(code: String) {
        // Clearing re-fires the base text listener with empty text, which sets the keypad's
        // isTextEmpty back to true.
        binding.pinCodeInputField.setText("", TextView.BufferType.EDITABLE)
        viewModel.showPinCodeSubmitScreen(code, isChangePin)
    }

    override fun hideBackButton() {
        binding.pinCodeBackButton.isVisible = false
    }

    override fun onBackPressed(): Boolean {
        // Outside change-PIN, back logs out and returns true. In change-PIN it runs the default
        // handling and returns false.
        return when {
            !isChangePin -> {
                viewModel.logout()
                true
            }

            else -> {
                super.onBackPressed()
                false
            }
        }
    }
}
