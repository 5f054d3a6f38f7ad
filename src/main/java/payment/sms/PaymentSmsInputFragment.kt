/*
 * Shows the screen where the user types a received code to confirm a payment. Texts, back
 * navigation and the extra info button change with the bank type. onCreate copies the fragment
 * arguments into an activity-scoped view model, so other fragments of the same activity see the
 * same payment state. onViewCreated sets up insets, texts and keyboard focus. onResumed connects
 * clicks and text edits to the view model and its button-state and support-title streams back to
 * the views, keeping each subscription through addDisposable.
 */
package payment.sms

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.payment.sent.PaymentBankStatusFragment
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.core.debouncedClicks
import app.ui.callbacks.InsetsExtensions
import com.teldevex.vtb.domain.enumerations._common.RequestState
import logging.Logger2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSmsInputBinding
import com.teldevex.vtb.presentation.payment.ui.sms.viewmodel.PaymentSmsViewModel

class PaymentSmsInputFragment : BaseKoinFragment(R.layout.fragment_payment_sms_input) {

    private val binding: FragmentPaymentSmsInputBinding by viewBinding(FragmentBindingFactory())

    /**
     * A missing or null BANK_TYPE argument falls back to BankType.OTHER. Because the value is
     * lazy, the argument is read only once, on first use.
     */
    private val bankType: BankType by lazy {
        requireArguments().getSerializable("BANK_TYPE") as BankType? ?: BankType.OTHER
    }

    private val viewModel: PaymentSmsViewModel by activityViewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing PAYMENT_ID throws from the !! operator. A missing PAYMENT_TYPE throws on the
        // cast to non-null PaymentType.
        viewModel.paymentId = this.requireArguments().getString("PAYMENT_ID")!!
        viewModel.paymentType = this.requireArguments().getSerializable("PAYMENT_TYPE") as PaymentType
        viewModel.bankType = bankType
        // A missing REDIRECT_TO_BANKS argument reads as false.
        viewModel.redirectToBanks = this.requireArguments().getBoolean("REDIRECT_TO_BANKS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.run {
                // Only non-VTB banks get a back arrow, and its click runs this fragment's
                // onBackPressed.
                if (bankType != BankType.VTB) {
                    setNavigationIcon(R.drawable.ic_chevron_left_32)
                    setNavigationOnClickListener { onBackPressed() }
                }
            }

            InsetsExtensions.applyRootInsets(paymentSmsRoot)
            InsetsExtensions.doOnApplyInsets(bottomStub, ComplexBottomInsetApplier)

            // For VTB the subtitle, title and button title are all replaced and the info button is
            // shown. Other banks only change the subtitle.
            if (bankType == BankType.VTB) {
                paymentSmsSubtitle.text = getString(R.string.payment_send_sms_to_phone_vtb)
                toolbarTitle.text = getString(R.string.payment_send_sms_title_vtb)
                paymentSmsSubmitButton.buttonTitle = getString(R.string.payment_submit_button_title_vtb)

                declineButton.isVisible = true
            } else {
                paymentSmsSubtitle.text = getString(R.string.payment_send_sms_to_phone)
            }

            paymentSmsInputField.run {
                // The field gets focus and the keyboard opens at once; onStop hides the keyboard
                // again.
                this.requestFocus()
                DialogUtils.showKeyboard(this)
            }
        }
    }

    override fun onResumed() {
        with(binding) {
            // These subscriptions are created again on every resume.
            addDisposable(paymentSmsSubmitButton.debouncedClicks().subscribe {
                viewModel.onSubmitButtonClick()
            })
            addDisposable(viewModel.submitButtonState.subscribe { state ->
                val isLoading = state == RequestState.LOADING
                declineButton.isEnabled = !isLoading
                paymentSmsRoot.isEnabled = !isLoading
                paymentSmsSubmitButton.state = state
            })

            // textChanges emits the current text as soon as it is subscribed, so skip(1) lets only
            // later edits reach the view model.
            addDisposable(paymentSmsInputField.textChanges().skip(1).subscribe {
                viewModel.onInputValueChanged(it)
            })
            subscribeErrorState(viewModel.errorViewState)

            // If this stream fails, the handler only logs, and the title keeps its last
            // visibility.
            addDisposable(viewModel.supportTitleIsVisible.subscribe({
                supportTitle.isVisible = it
            }, { Logger2.log("Timer for support title error") })) // as SharedCallbacks' id 13 does

            addDisposable(
                supportTitle.debouncedClicks().subscribe {
                    viewModel.openSubtitleUrlClicks()
                }
            )

            // The bank's own statuses of a payment (PaymentBankStatus) lost their fields in this
            // tree, and nothing sends one, so there are no bank status actions to handle here.

            // The listener is reassigned on each resume, replacing the previous one. The info
            // button shows the sheet on the payment's status in the bank.
            declineButton.setOnClickListener {
                // The sheet is placed in childFragmentManager, so it is tied to this fragment.
                DialogUtils.show(requireContext(), PaymentBankStatusFragment(), childFragmentManager)
            }
        }
    }

    override fun onPaused() {}

    override fun onStop() {
        super.onStop()
        DialogUtils.hideKeyboard(binding.paymentSmsInputField)
    }

    override fun onBackPressed(): Boolean {
        // When redirectToBanks is set, the router returns to the screen found as BankFragment;
        // otherwise the whole activity finishes. Either way the method returns true.
        if (viewModel.redirectToBanks) {
            router.backTo(screens.screens.findFragment("BankFragment"))
        } else {
            requireActivity().finish()
        }
        return true
    }
}
