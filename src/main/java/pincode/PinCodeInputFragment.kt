/*
 * A PIN entry screen where key presses from a custom keyboard are appended to a masked input
 * field. Once the field's text length equals its itemCount, the text goes to the view model for
 * verification. The view model's UI state and loader streams then restyle, shake, clear or disable
 * the field. The screen subscribes to all of these streams in onResume and passes each
 * subscription to addDisposable. In onViewCreated it sets up the field, the biometric key and an
 * immediate biometric prompt.
 */
package pincode

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FragmentDialogHandler
import android.widget.TextView
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView
import com.teldevex.vtb.presentation.auth.pinCode.vm.verifyOperationWithPin.PinCodeVerifyOperationViewModel
import databinding.FragmentPinCodeInputBinding
import app.dialog.ForgotPinDialog
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyInsets
import app.offer.ForgotPinListener as PinLogoutHandler
import org.koin.core.component.inject
import com.jakewharton.rxbinding3.widget.textChanges
import app.ui.BaseKoinFragment

/**
 * As the forgot-PIN dialog's listener, the fragment receives its choice through onResult.
 */
class PinCodeInputFragment : BaseKoinFragment(R.layout.fragment_pin_code_input), PinLogoutHandler {

    val viewModel: PinCodeVerifyOperationViewModel by viewModels()
    val binding: FragmentPinCodeInputBinding by viewBinding(FragmentPinCodeInputBinding::bind)
    /**
     * Koin supplies this object; it both reports biometric availability and shows the prompt.
     */
    private val biometricState: FragmentDialogHandler by inject()

    /**
     * The animation is loaded on first use, because it needs a context that only exists once the
     * fragment is attached.
     */
    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    /**
     * One dialog instance is created once and reused every time the forgot key is pressed.
     */
    private val helper by lazy {
        ForgotPinDialog()
    }

    override fun onResult(logout: Boolean) {
        // A false result leaves the user on the PIN screen.
        if (logout) {
            viewModel.logout()
        }
    }

    override fun onResume() {
        super.onResume()

        // The delete key removes the last character, and nothing happens on an empty field; the
        // forgot key offers a logout, the biometric key the prompt.
        addDisposable(binding.enterPinKeyboardView.inputProxy.subscribe { value ->
            if (value == PinKeyboardView.KEY_DELETE) binding.enterPinCodeInputField.text?.let { if (it.isNotEmpty()) it.delete(it.length - 1, it.length) }
            else if (value == PinKeyboardView.KEY_FORGOT_CODE) DialogUtils.show(requireContext(), helper, childFragmentManager)
            else if (value == PinKeyboardView.KEY_BIOMETRIC) biometricState.showDialog(this) { viewModel.onVerifyPinSuccess() }
            else binding.enterPinCodeInputField.append(value.toString())
        })
        // With TYPE_NULL input no system keyboard appears, so focus only places the field in its
        // active state.
        binding.enterPinCodeInputField.requestFocus()

        addDisposable(binding.enterPinCodeInputField.textChanges().subscribe { pinText ->
            binding.enterPinKeyboardView.isTextEmpty = pinText.isEmpty()
            // The check is exact equality, so with an itemCount of 4 verification fires once, when
            // the fourth digit is appended.
            if (pinText.length == binding.enterPinCodeInputField.itemCount) {
                viewModel.verifyPin(pinText.toString())
            }
        })

        addDisposable(viewModel.pinViewUiState.subscribe { uiState ->
            // The shake runs before the reset, so it plays on the field that is then cleared.
            if (uiState.startShakeAnim) binding.enterPinCodeInputField.startAnimation(shakeAnimation)
            binding.enterPinCodeInputField.setLineColor(uiState.underlineColor)
            binding.enterPinCodeInputField.setHideLineWhenFilled(uiState.hideWhenFilled)
            if (uiState.isReset) binding.enterPinCodeInputField.setText("", TextView.BufferType.EDITABLE)
            // After success the field stays disabled.
            if (uiState.success) binding.enterPinCodeInputField.isEnabled = false
        })

        // While a request is running the field is cleared. That emits an empty text change, which
        // sets isTextEmpty on the keyboard back to true.
        addDisposable(viewModel.loaderViewState.subscribe { inProgress ->
            binding.enterPinCodeLoader.isVisible = inProgress

            if (inProgress) {
                binding.enterPinCodeInputField.text?.clear()
            }
        })

        // Errors are handled by the base fragment's shared error subscription.
        subscribeErrorState(viewModel.errorViewState)
    }

    /**
     * Suppresses the CheckResult lint warning for this method.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinCodeVerifyOperationRoot.applyInsets()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // Back navigation closes the whole activity rather than popping this fragment.
            setNavigationOnClickListener { activity?.finish() }
        }
        binding.enterPinCodeInputField.apply {
            // TYPE_NULL blocks the system keyboard, so text can only arrive through the custom
            // keyboard stream.
            inputType = InputType.TYPE_NULL
            transformationMethod = PasswordTransformationMethod()
        }
        binding.enterPinKeyboardView.apply {
            // The keyboard's biometric key is enabled only when the device reports biometrics as
            // available.
            biometricEnabled = biometricState.isAvailable(requireContext())
        }
        // The prompt opens as soon as the view exists, and it calls the same success callback as
        // the biometric key.
        biometricState.showDialog(this) {
            viewModel.onVerifyPinSuccess()
        }
    }
}
