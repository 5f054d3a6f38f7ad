/*
 * Runs the screen where the user types an SMS code to refresh a bank session. onCreate hands the
 * view model the bank id from the arguments and restarts its counter, then onViewCreated sets up
 * insets, the back arrow and focus with the keyboard. onResumed wires the UI to the view model:
 * text changes push a submit state into viewModel.submitButtonState, and that same stream sets the
 * button. codeIsValid drives the error under the field, and codeVerifiedSuccessfully ends the flow
 * with a result.
 */
package banks.updatesession

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentUpdateSessionSmsInputBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyComplexBottomInset
import app.ui.callbacks.applyInsets as applySystemWindowsInsets
import app.core.debouncedClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.RequestState
import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel
import subtitle.SubtitleUiModel as OtpSubtitleState

class UpdateSessionSmsInputFragment :
    BaseKoinFragment(R.layout.fragment_update_session_sms_input) {

    val binding: FragmentUpdateSessionSmsInputBinding by viewBinding(FragmentUpdateSessionSmsInputBinding::bind)
    val viewModel: UpdateSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without an arguments bundle, and the !! throws if "BANK_ID" is
        // absent, so the fragment must be created with that string.
        viewModel.bankId = requireArguments().getString("BANK_ID")!!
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
     * Every subscription is made here and registered through addDisposable, so the streams are
     * only observed from resume onward.
     */
    override fun onResumed() {
        binding.updateSessionSmsSubmitButton
            .debouncedClicks()
            .subscribe { onSubmitButtonClicked() }
            .addDisposable()
        viewModel.submitButtonState.subscribe { updateSubmitButtonState(it) }
            .addDisposable()
        // skipInitialValue drops the field's current text at subscription, so the button keeps its
        // state until the user actually edits.
        binding.updateSessionSmsInputField.textChanges().skipInitialValue()
            .subscribe { updateInputTextLayoutErrorState(it) }
            .addDisposable()

        subscribeErrorState(viewModel.errorViewState)
        // An error ends this subscription and is only printed, so later values would no longer
        // reach the screen.
        viewModel.codeIsValid.subscribe(
            { onCodeIsValidUpdated(it) },
            { error -> error.printStackTrace() }
        ).addDisposable()
        binding.otpCodeStateSubtitle
            .debouncedClicks()
            .subscribe { onOtpSubtitleClicked() }
            .addDisposable()
        viewModel.otpSubtitleUiState.subscribe { onOtpSubtitleState(it) }
            .addDisposable()
        viewModel.codeVerifiedSuccessfully.subscribe(
            { onCodeConfirmedSuccessfully(it) },
            { error -> error.printStackTrace() }
        ).addDisposable()
    }

    // Returns to the bank screen instead of the previous step.
    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        // Returning true reports the back press as handled; the toolbar arrow calls this too and
        // ignores the result.
        return true
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the keyboard is closed whenever the screen leaves the foreground.
        DialogUtils.hideKeyboard(binding.updateSessionSmsInputField)
    }

    /**
     * The countdown to a new code, or the offer of one; only the offer can be clicked (as
     * SmsConfirmHandler's case 0 colours it).
     */
    @SuppressLint("DefaultLocale")
    private fun onOtpSubtitleState(uiState: OtpSubtitleState) {
        binding.otpCodeStateSubtitle.text = uiState.text
        binding.otpCodeStateSubtitle.isClickable = uiState.clickable
        binding.otpCodeStateSubtitle.setTextColor(requireContext().getColor(if (uiState.clickable) R.color.colorAct else R.color.colorControlPassive))
    }

    /** As SmsConfirmHandler's case 2: a new code. */
    private fun onOtpSubtitleClicked() {
        viewModel.requestNewCode()
    }

    /** As SmsConfirmHandler's case 4: the typed code goes to the bank. */
    private fun onSubmitButtonClicked() {
        DialogUtils.hideKeyboard(binding.updateSessionSmsInputField)
        // The field's text is read at click time and sent as it stands; the outcome comes back
        // through codeIsValid and codeVerifiedSuccessfully.
        viewModel.confirmCode(binding.updateSessionSmsInputField.text.toString())
    }

    private fun updateSubmitButtonState(state: RequestState) {
        binding.updateSessionSmsSubmitButton.state = state
    }

    /**
     * As SmsConfirmHandler's default case: an empty field hides the submit button, any typed
     * character shows it; the error goes.
     */
    private fun updateInputTextLayoutErrorState(code: CharSequence) {
        // The state goes through the view model's stream, not straight to the button: typing "1"
        // emits IDLE, and clearing the field back to "" emits INVISIBLE.
        viewModel.submitButtonState.onNext(if (code.isEmpty()) RequestState.INVISIBLE else RequestState.IDLE)
        binding.updateSessionSmsInputLayout.error = null
    }

    private fun onCodeIsValidUpdated(isValid: Boolean) {
        if (isValid) {
            // A valid code keeps the button LOADING until onCodeConfirmedSuccessfully sets it back
            // to IDLE.
            binding.updateSessionSmsSubmitButton.state = RequestState.LOADING
        } else {
            // As SmsConfirmHandler's case 1: a wrong code is told under the field.
            binding.updateSessionSmsInputLayout.error = getString(R.string.update_session_sms_wrong_code)
            // Clearing the icon leaves only the error text under the field.
            binding.updateSessionSmsInputLayout.errorIconDrawable = null
            binding.updateSessionSmsSubmitButton.state = RequestState.IDLE
        }
    }

    /**
     * The activity returns the outcome to the bank screen.
     */
    private fun onCodeConfirmedSuccessfully(success: Boolean) {
        // The button leaves LOADING before the result is handed on.
        binding.updateSessionSmsSubmitButton.state = RequestState.IDLE
        UpdateSessionFragment.finishWithResult(this, success) // as SmsConfirmHandler's case 3 does
    }

    companion object
}
