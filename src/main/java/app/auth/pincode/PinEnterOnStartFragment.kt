/*
 * Runs the PIN entry screen shown at start. Key presses from the custom keypad are written into
 * the input field. Every text change updates the keypad and, once the field holds itemCount
 * characters, sends the code to the view model for checking. The view model answers through a PIN
 * view state stream, a loader stream and an error stream, and these drive the field's shake,
 * underline, reset and enabled state. Each onResume shows the biometric dialog again and adds
 * fresh subscriptions, while onViewCreated styles the insets, the field and the header once.
 */
package app.auth.pincode

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import config.AppFlags
import app.dialog.ForgotPinDialog
import logging.Logger
import app.offer.ForgotPinListener as PinLogoutListener
import app.ui.BaseKoinFragment
import app.ui.callbacks.CustomTypefaceSpan
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyBottomInset as applyInsetsPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FragmentDialogHandler
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView
import com.teldevex.vtb.presentation.auth.databinding.FragmentPinCodeEnterOnStartBinding
import com.teldevex.vtb.presentation.auth.pinCode.vm.enterPinOnStart.PinEnterOnStartViewModel
import app.ui.pin.PinViewUiModel
import org.koin.core.component.inject

class PinEnterOnStartFragment : BaseKoinFragment(R.layout.fragment_pin_code_enter_on_start),
    PinLogoutListener {

    val binding by viewBinding(FragmentPinCodeEnterOnStartBinding::bind)
    val viewModel by viewModels<PinEnterOnStartViewModel>()

    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    private val biometricHelper by lazy { ForgotPinDialog() }

    private val biometricManager: FragmentDialogHandler by inject()

    /**
     * Only a true result logs out; false leaves the screen as it is.
     */
    override fun onResult(logout: Boolean) {
        if (logout) viewModel.logout()
    }

    /**
     * Always returns true, so the back press is consumed here and the view model decides what
     * happens.
     */
    override fun onBackPressed(): Boolean = viewModel.run {
        onBackPressed()
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The global flag is cleared on every creation; requireArguments throws if no bundle was
        // set, and a missing key counts as a cold start.
        AppFlags.isColdStart = false
        viewModel.isColdStart = requireArguments().getBoolean(KEY_IS_COLD_START, true)
    }

    override fun onResume() {
        super.onResume()

        // Success comes back through BiometricSuccessCallback to viewModel.onBiometricSuccess.
        biometricManager.showDialog(this, BiometricSuccessCallback(this))

        addDisposable(
            binding.enterPinKeyboardView.inputProxy.subscribe(::onProxyInputEvent)
        )

        // RxBinding's textChanges emits the current text on subscribe, so the keypad's empty flag
        // is set straight away.
        binding.enterPinCodeInputField.requestFocus()
        addDisposable(
            binding.enterPinCodeInputField.textChanges().subscribe(::onPinTextUpdated)
        )

        addDisposable(
            viewModel.pinViewUiState.subscribe(::onPinViewUiState)
        )
        addDisposable(
            viewModel.loaderViewState.subscribe(::onLoaderViewStateUpdated)
        )
        subscribeErrorState(viewModel.errorViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each edge adds the system bar inset to the base padding, for example a top padding of 16
        // plus a 24 status bar gives 40. The insets are returned unconsumed.
        binding.pinEnterOnStartRoot.applyInsetsPadding { v, insets, padding ->
            val topPadding = padding.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val bottomPadding = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            Logger.debug("INSETS PinEnterOnStartFragment top = $topPadding, bottom = $bottomPadding")
            v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bottomPadding)
            return@applyInsetsPadding insets
        }
        binding.enterPinCodeInputField.apply {
            // TYPE_NULL keeps system keyboard input out, so text comes only from the keypad proxy.
            inputType = InputType.TYPE_NULL
            isPasswordHidden = false
            transformationMethod = PasswordTransformationMethod()
        }
        // The header is optional in the binding. The last five characters of the title get the
        // bold font and colorAct, so a 20-character title is styled from 15 to 20; the title must
        // have at least five characters.
        binding.enterPinCodeHeader?.apply {
            val context = requireContext()
            val title = context.getString(R.string.pin_code_welcome_title)
            val spannableTitle = SpannableStringBuilder(title)
            // If getFont returns null, Typeface.create falls back to the default family in bold.
            val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold).let {
                Typeface.create(it, Typeface.BOLD)
            }
            spannableTitle.setSpan(
                CustomTypefaceSpan(typeface),
                spannableTitle.length - 5,
                spannableTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = ContextCompat.getColor(context, R.color.colorAct)
            spannableTitle.setSpan(
                ForegroundColorSpan(color),
                spannableTitle.length - 5,
                spannableTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(spannableTitle, TextView.BufferType.SPANNABLE)
        }
        // Checked once per view creation, not on each resume.
        binding.enterPinKeyboardView.biometricEnabled = biometricManager.isAvailable(requireContext())
    }

    /**
     * Digits 0 to 9 are appended, the other values are matched against PinKeyboardView keys, and
     * any unmatched value is ignored.
     */
    private fun onProxyInputEvent(input: Int) {
        when (input) {
            in 0..9 -> binding.enterPinCodeInputField.append(input.toString())
            PinKeyboardView.KEY_DELETE -> binding.enterPinCodeInputField.text?.let {
                // Delete on an empty field does nothing.
                if (it.isNotEmpty()) it.delete(it.length - 1, it.length)
            }
            // The dialog is shown through childFragmentManager, so it belongs to this fragment.
            PinKeyboardView.KEY_FORGOT_CODE -> DialogUtils.show(requireContext(), biometricHelper, childFragmentManager)
            PinKeyboardView.KEY_BIOMETRIC -> biometricManager.showDialog(this, BiometricSuccessCallback(this))
        }
    }

    /**
     * With itemCount 4, the text "123" only updates the keypad, while "1234" calls checkPinCode.
     */
    private fun onPinTextUpdated(pin: CharSequence) {
        binding.enterPinKeyboardView.isTextEmpty = pin.isEmpty()
        // A complete code goes to the check once; shorter text only updates the keypad.
        if (pin.length == binding.enterPinCodeInputField.itemCount) viewModel.checkPinCode(pin.toString())
    }

    /**
     * A reset clears the text, which makes textChanges call onPinTextUpdated with empty text and
     * so marks the keypad empty.
     */
    private fun onPinViewUiState(state: PinViewUiModel) {
        if (state.startShakeAnim) binding.enterPinCodeInputField.startAnimation(shakeAnimation)
        binding.enterPinCodeInputField.setLineColor(state.underlineColor)
        binding.enterPinCodeInputField.setHideLineWhenFilled(state.hideWhenFilled)
        if (state.isReset) binding.enterPinCodeInputField.setText("", TextView.BufferType.EDITABLE)
        // After success the field stays disabled while the next screen opens.
        if (state.success) binding.enterPinCodeInputField.isEnabled = false
    }

    /**
     * The field stays disabled while the loader shows and is enabled again when it hides.
     */
    private fun onLoaderViewStateUpdated(isLoading: Boolean) {
        binding.enterPinCodeLoader.isVisible = isLoading
        binding.enterPinCodeInputField.isEnabled = !isLoading
    }

    companion object {
        /**
         * Read in onCreate into viewModel.isColdStart.
         */
        const val KEY_IS_COLD_START = "IS_COLD_START"
    }

}
