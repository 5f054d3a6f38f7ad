package banks.updatesession

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentUpdateSessionSmsInputBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyComplexBottomInset
import app.ui.callbacks.applySystemWindowsInsets
import app.ui.clicks.debouncedClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.OtpSubtitleState
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.SubmitButtonState
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel

class UpdateSessionSmsInputFragment :
    BaseKoinFragment(R.layout.fragment_update_session_sms_input) {

    val binding: FragmentUpdateSessionSmsInputBinding by viewBinding(FragmentUpdateSessionSmsInputBinding::bind)
    val viewModel: UpdateSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments lack a "BANK_ID" string, so this screen must be opened with
        // that argument set.
        viewModel.setBankId(requireArguments().getString("BANK_ID")!!)
        // Runs in onCreate rather than onViewCreated, so returning from the back stack with a new
        // view does not restart the resend countdown.
        viewModel.restartCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateSessionSmsRoot.applySystemWindowsInsets()
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        binding.bottomStub.applyComplexBottomInset()
        binding.updateSessionSmsInputField.run {
            requestFocus()
            DialogUtils.showKeyboard(this)
        }
    }

    /**
     * All subscriptions are made here and collected in the composite, so the view reacts to state
     * only while resumed.
     */
    override fun onResumed() {
        binding.updateSessionSmsSubmitButton
            .debouncedClicks()
            .subscribe { onSubmitButtonClicked() }
            .addToComposite()
        viewModel.submitButtonState.subscribe { updateSubmitButtonState(it) }
            .addToComposite()
        // Skips the initial value so the error is cleared only on a real edit, not on the first
        // emission after subscribing.
        binding.updateSessionSmsInputField.textChanges().skipInitialValue()
            .subscribe { updateInputTextLayoutErrorState() }
            .addToComposite()

        bindErrorViewState(viewModel.errorViewState)
        // This subscription is not added to the composite, so it is not disposed with the others.
        viewModel.getCodeIsValid().subscribe(
            { onCodeIsValidUpdated(it) },
            { error -> error.printStackTrace() }
        )
        binding.otpCodeStateSubtitle
            .debouncedClicks()
            .subscribe { onOtpSubtitleClicked() }
            .addToComposite()
        viewModel.otpSubtitleUiState.subscribe { onOtpSubtitleState(it) }
            .addToComposite()
        viewModel.getCodeVerifiedSuccessfully().subscribe(
            { onCodeConfirmedSuccessfully(it) },
            { error -> error.printStackTrace() }
        ).addToComposite()
    }

    // Returns to the bank screen instead of the previous step.
    override fun onBackPressed(): Boolean {
        // Returns true to mark the back press as handled, so the default back navigation does not
        // also run.
        router.backTo(screens.bankScreens().byKey("BankFragment"))
        return true
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard on stop, because onViewCreated shows it after focusing the input
        // field.
        DialogUtils.hideKeyboard(binding.updateSessionSmsInputField)
    }

    @SuppressLint("DefaultLocale")
    private fun onOtpSubtitleState(uiState: OtpSubtitleState) {
        when (uiState) {
            is OtpSubtitleState.Counter -> {
                binding.otpCodeStateSubtitle.text = getString(
                    R.string.update_session_sms_enter_otp_code_otp_counter
                ).format("%02d:%02d".format(uiState.seconds / 60, uiState.seconds % 60))
                // The subtitle cannot be clicked to request a resend while the countdown runs.
                binding.otpCodeStateSubtitle.isClickable = false
            }
            is OtpSubtitleState.Enabled -> {
                binding.otpCodeStateSubtitle.setText(R.string.register_otp_fragment_otp_not_received)
                binding.otpCodeStateSubtitle.setTextColor(requireContext().getColor(R.color.primary_text))
                binding.otpCodeStateSubtitle.isClickable = true
            }
            is OtpSubtitleState.Disabled -> {
                binding.otpCodeStateSubtitle.setText(R.string.register_otp_fragment_otp_not_received)
                binding.otpCodeStateSubtitle.setTextColor(requireContext().getColor(R.color.font_color_disabled))
                binding.otpCodeStateSubtitle.isClickable = false
            }
        }
    }

    private fun onOtpSubtitleClicked() {
        viewModel.onCodeResendRequestClicked()
    }

    private fun onSubmitButtonClicked() {
        viewModel.onSubmitButtonClicked()
    }

    private fun updateSubmitButtonState(state: SubmitButtonState) {
        binding.updateSessionSmsSubmitButton.isEnabled =
            state is SubmitButtonState.Enabled
    }

    private fun updateInputTextLayoutErrorState() {
        binding.updateSessionSmsInputLayout.error = null
    }

    private fun onCodeIsValidUpdated(isValid: Boolean) {
        if (isValid) {
            // A valid code shows progress on the submit button, and an invalid one hides it.
            binding.updateSessionSmsSubmitButton.showProgress()
        } else {
            binding.updateSessionSmsSubmitButton.hideProgress()
        }
    }

    /**
     * Only the emission itself matters here, and its value is ignored.
     */
    private fun onCodeConfirmedSuccessfully(@Suppress("UNUSED_PARAMETER") ignored: Int) {
        // Hides progress before handing off navigation, so the button does not stay in the loading
        // state.
        binding.updateSessionSmsSubmitButton.hideProgress()
        UpdateSessionFragment.onCodeConfirmedSuccessfully(router, viewModel)
    }

    companion object
}
