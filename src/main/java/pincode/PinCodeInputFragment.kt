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
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.pinCode.vm.verifyOperationWithPin.PinCodeVerifyOperationViewModel
import databinding.FragmentPinCodeInputBinding
import app.dialog.ForgotPinDialog
import insets.applyInsets
import logout.PinLogoutHandler
import org.koin.core.component.inject
import rxtext.TextChangeObservable
import app.ui.BaseKoinFragment

class PinCodeInputFragment : BaseKoinFragment(R.layout.fragment_pin_code_input), PinLogoutHandler {

    val viewModel: PinCodeVerifyOperationViewModel by viewModels()
    val binding: FragmentPinCodeInputBinding by viewBinding(FragmentPinCodeInputBinding::bind)
    private val biometricState: FragmentDialogHandler by inject()

    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    private val helper by lazy {
        ForgotPinDialog()
    }

    /**
     * Logout runs only when the flag is true.
     */
    override fun handleLogout(logout: Boolean) {
        if (logout) {
            viewModel.logout()
        }
    }

    override fun onResume() {
        super.onResume()

        // An empty value from the keypad means backspace: the last character is removed, and
        // nothing happens on an empty field.
        addDisposable(binding.enterPinKeyboardView.inputProxy.subscribe { value ->
            if (value.isEmpty()) binding.enterPinCodeInputField.text?.let { if (it.isNotEmpty()) it.delete(it.length - 1, it.length) }
            else binding.enterPinCodeInputField.append(value)
        })
        binding.enterPinCodeInputField.requestFocus()

        addDisposable(TextChangeObservable(binding.enterPinCodeInputField).subscribe { pinText ->
            if (pinText.length == binding.enterPinCodeInputField.itemCount) {
                // The PIN is submitted only once its length equals the field's cell count, so
                // partial input never reaches the view model.
                viewModel.onNumberCodeReady(pinText.toString())
            }
        })

        addDisposable(viewModel.pinViewUiState.subscribe { uiState ->
            binding.enterPinCodeTitle.setText(uiState.titleTextRes)

            if (uiState.error != null) {
                binding.enterPinCodeSubtitle.error = uiState.error
                binding.enterPinCodeSubtitle.startAnimation(shakeAnimation)
            } else {
                binding.enterPinCodeSubtitle.setText(uiState.subtitleRes)
            }

            // The subtitle is hidden when both the error and the subtitle text are empty.
            binding.enterPinCodeSubtitle.isVisible = binding.enterPinCodeSubtitle.text.isNotEmpty()

            binding.enterPinKeyboardView.changeEditText(this, binding.enterPinCodeInputField, uiState.buttonsState)

            /**
             * Очищает [binding.enterPinCodeInputField] если [binding.enterPinCodeInputField] не пустой
             * [uiState.buttonsState.buttons] пустой
             * Если ошибка в пин-коде
             */
            if (!binding.enterPinCodeInputField.text.isNullOrEmpty() && uiState.buttonsState.rightBottomButtonMode == ButtonRightBottomContentMode.NONE
                && uiState.error != null
            ) {
                // The wrong PIN is wiped only when the field has text, the bottom-right key shows
                // nothing, and an error is set.
                binding.enterPinCodeInputField.text?.clear()
            }
        })

        addDisposable(viewModel.loaderViewState.subscribe { state ->
            binding.enterPinCodeLoader.setLoaderState(state)
            binding.enterPinCodeLoader.isVisible = state.inProgress

            if (state.inProgress) {
                // Typed digits are cleared while the loader runs so a stale PIN is not
                // resubmitted.
                binding.enterPinCodeInputField.text?.clear()
            }
        })

        viewModel.errorViewState.subscribeError()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pinCodeVerifyOperationRoot.applyInsets()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { activity?.finish() }
        }
        binding.enterPinCodeInputField.apply {
            // TYPE_NULL keeps the system keyboard closed so input comes only from the on-screen
            // keypad.
            inputType = InputType.TYPE_NULL
            transformationMethod = PasswordTransformationMethod()
        }
        binding.enterPinKeyboardView.apply {
            // The biometric key is offered only if the handler reports it available for this
            // context.
            setBiometricEnabled(biometricState.isAvailable(requireContext()))
        }
        // A successful biometric check counts as a verified PIN.
        biometricState.show(this) {
            viewModel.onVerifyPinSuccess()
        }
    }
}
