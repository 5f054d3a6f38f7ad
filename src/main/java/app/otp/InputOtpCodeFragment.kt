/*
 * Collects a four-character one-time code for a phone number passed in the fragment arguments and
 * sends it to the view model for confirmation. onCreate reads the phone number and SMS operation
 * id and either gives both to the view model or leaves the screen. onViewCreated shows the number
 * in the subtitle. onStart and onStop focus and clear the field and show or hide the keyboard.
 * onResumed connects typing, resend and back clicks to the view model, and shows the view model's
 * loader, subtitle, error and shake states.
 */
package app.otp

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.auth.databinding.FragmentInputOtpCodeBinding
import com.teldevex.vtb.presentation.auth.inputOtpCode.vm.InputOtpCodeViewModel
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.showKeyboard
import logging.Logger2

class InputOtpCodeFragment : BaseKoinFragment(R.layout.fragment_input_otp_code) {

    private val binding by viewBinding(FragmentInputOtpCodeBinding::bind)
    private val viewModel: InputOtpCodeViewModel by viewModels()
    /**
     * Loaded lazily on the first pinViewUiState emission, when the fragment has a context; one
     * Animation object is reused for every shake.
     */
    private val shakeAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.shake) }

    /**
     * Kept as a field because onCreate fills it from the arguments and onViewCreated later reads
     * it for the subtitle text.
     */
    private var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneNumber = requireArguments().getString(PHONE_NUMBER).orEmpty()
        val smsOperationId = requireArguments().getString(SMS_ID).orEmpty()
        // A missing argument becomes empty through orEmpty, so if either value is absent the
        // screen pops itself and the view model never receives the ids.
        if (smsOperationId.isEmpty() || phoneNumber.isEmpty()) {
            Logger2.d("No sms operation info, popBackStack()")
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            viewModel.setSmsOperationId(smsOperationId)
            viewModel.setPhoneNumber(phoneNumber)
        }
    }

    override fun onStart() {
        binding.otpCodeInputField.apply {
            // Clearing on every start drops any code typed before the fragment was stopped.
            setText("", TextView.BufferType.EDITABLE)
            requestFocus()
            showKeyboard()
        }
        super.onStart()
    }

    override fun onStop() {
        binding.otpCodeInputField.hideKeyboard()
        binding.otpCodeInputField.clearFocus()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputOtpCodeRoot.applyInsets()
        binding.otpCodeSubtitle.text = getString(R.string.otp_code_subtitle, phoneNumber)
    }

    override fun onResumed() {
        // Every text change, including the clear done in onStart, is checked; exactly four
        // characters confirm the code.
        addDisposable(binding.otpCodeInputField.textChanges().subscribe { if (it.length == 4) viewModel.confirmCode(it.toString()) })
        // Every emission shakes the field, whatever value it carries.
        addDisposable(viewModel.pinViewUiState.subscribe { binding.otpCodeInputField.startAnimation(shakeAnimation) })
        addDisposable(binding.otpCodeStateSubtitle.debouncedClicks().subscribe { viewModel.requestNewCode() })
        // The subtitle's clickable flag follows the state, which governs whether it can be tapped
        // to request a new code.
        addDisposable(viewModel.otpSubtitleUiState.subscribe { binding.otpCodeStateSubtitle.text = it.text; binding.otpCodeStateSubtitle.isClickable = it.clickable })
        addDisposable(viewModel.loaderViewState.subscribe { binding.inputOtpCodeLoader.isVisible = it })
        subscribeErrorState(viewModel.errorViewState)
        addDisposable(binding.pinCodeBackButton.debouncedClicks().subscribe {
            requireActivity().supportFragmentManager.popBackStack()
        })
    }

    /**
     * Argument keys; callers must put both strings into the fragment arguments before it is
     * created.
     */
    companion object {
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val SMS_ID = "SMS_ID"
    }
}
