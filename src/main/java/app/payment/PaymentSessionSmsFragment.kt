/*
 * Hosts SMS-code entry for a payment session. onCreate copies the payment id, type, bank id and
 * task flag from the arguments into the view model and restarts its counter. onViewCreated sizes
 * the bottom stub to the keyboard and focuses the code field. onResumed wires button clicks, text
 * edits and view model streams to PaymentScreenObserver instances that are told apart by an
 * integer, registering each one through addDisposable. The decline button and the back key both
 * return to the screen found under "BankFragment".
 */
package app.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.core.debouncedClicks
import logging.Logger
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.InsetsExtensions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSessionSmsInputBinding
import com.teldevex.vtb.presentation.payment.ui.session.vm.SessionSmsViewModel

class PaymentSessionSmsFragment : BaseKoinFragment(R.layout.fragment_payment_session_sms_input) {
    /**
     * Scoped by viewModels to this fragment, so the instance outlives configuration changes while
     * onCreate reassigns its fields on each recreation.
     */
    val sessionSmsViewModel by viewModels<SessionSmsViewModel>()

    val binding: FragmentPaymentSessionSmsInputBinding by viewBinding(FragmentPaymentSessionSmsInputBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing string argument makes the !! throw, and a missing or non-PaymentType value
        // makes the cast throw, so callers must supply all these keys.
        sessionSmsViewModel.paymentId = requireArguments().getString("PAYMENT_ID")!!
        sessionSmsViewModel.paymentType = requireArguments().getSerializable("PAYMENT_TYPE") as PaymentType
        sessionSmsViewModel.bankId = requireArguments().getString("BANK_ID")!!
        sessionSmsViewModel.isFromTasks =
            requireArguments().getBoolean(
                "PaymentSentFragment.IS_FROM_TASK"
            )

        // Runs only after all four fields are set, and again on every onCreate.
        sessionSmsViewModel.restartCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsExtensions.applyRootInsets(binding.paymentSmsRoot)

        // Stretches the bottom stub to the keyboard height, or to the system bars when the keyboard is hidden
        InsetsExtensions.doOnApplyInsets(binding.bottomStub) { v, insets, rootViewPadding ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Example: root padding 0 and a keyboard inset of 800 give bottom 800 and a stub
            // height of 801; with the keyboard hidden and a 48 system bar inset, the height is 49.
            val bottom = rootViewPadding.bottom + if (isKeyboardVisible) {
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            } else {
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }

            Logger.debug("INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottom")

            val params = v.layoutParams as ViewGroup.LayoutParams
            params.height = bottom + 1
            v.layoutParams = params

            insets
        }

        // Focus is requested first so the keyboard shown next targets the code field; onStop hides
        // it again.
        binding.paymentSmsInputField.requestFocus()
        DialogUtils.showKeyboard(binding.paymentSmsInputField)
    }

    override fun onStop() {
        super.onStop()
        DialogUtils.hideKeyboard(binding.paymentSmsInputField)
    }

    override fun onResumed() {
        addDisposable(
            binding.paymentSmsSubmitButton.debouncedClicks()
            .subscribe(PaymentScreenObserver(this, 1)))

        addDisposable(sessionSmsViewModel.submitButtonState
            .subscribe(PaymentScreenObserver(this, 2)))

        // textChanges emits the current text on subscribe, and skip(1) drops that first value so
        // only later edits reach the observer.
        addDisposable(binding.paymentSmsInputField.textChanges()
            .skip(1L)
            .subscribe(PaymentScreenObserver(this, 5)))

        subscribeErrorState(sessionSmsViewModel.errorViewState)

        // This subscription is passed to addDisposable, so it is released with the others.
        addDisposable(sessionSmsViewModel.codeIsValid
            .subscribe(PaymentScreenObserver(this, 4), { Logger.logError(it) })) // as SharedCallbacks's case 6 does

        addDisposable(
            binding.otpCodeStateSubtitle.debouncedClicks()
            .subscribe(PaymentScreenObserver(this, 3)))

        addDisposable(sessionSmsViewModel.otpSubtitleUiState
            .subscribe(PaymentScreenObserver(this, 0)))

        binding.declineButton.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    companion object
}
