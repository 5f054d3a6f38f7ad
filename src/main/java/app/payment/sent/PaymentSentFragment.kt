/*
 * Shows a payment-sent result screen built from a payment type and a from-task flag, passing no
 * bank type or status to the view model. Two subscriptions are made in onResumed. One shows a
 * survey sheet when the view model signals feedback and then resets that signal. The other turns
 * debounced result-button clicks into a back press. Back, from the button or the system, returns
 * to the screen found under "BankFragment".
 */
package app.payment.sent

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.binding2.FragmentPaymentSentBinding
import app.core.debouncedClicks
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyToolbarInset as applySystemWindowsInsetsTop
import app.ui.callbacks.applyBottomInset as doOnApplyWindowInsetsBottom
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel
import feedback.ui.SurveyProposalSheet

class PaymentSentFragment : BaseKoinFragment(R.layout.fragment_payment_sent) {
    /**
     * The cast requires a PaymentType under this key; unlike the other keys here, this one carries
     * no class prefix.
     */
    private val paymentType by lazy { arguments?.get(PAYMENT_TYPE) as PaymentType }
    private val isFromTask by lazy { arguments?.getBoolean(IS_FROM_TASK) ?: false }

    private val binding by viewBinding(FragmentPaymentSentBinding::bind)
    /**
     * Created on first access; bank type, status and the fifth parameter are all null here,
     * whereas the bank-confirmation screen supplies bank type and status.
     */
    private val viewModel: PaymentSentViewModel by viewModels {
        PaymentSentViewModel.Factory(
            paymentType,
            isFromTask,
            null,
            null,
            null
        )
    }

    override fun onResumed() {
        addDisposable(
            viewModel.feedbackDialogState.subscribe(
                {
                    // Feedback starts only when the state is true: as FeedbackConsumer's case 0
                    // does, the survey sheet shows over this screen and the state drops back.
                    if (it) {
                        DialogUtils.show(requireContext(), SurveyProposalSheet(), childFragmentManager)
                        // Writing false back makes the latest value false, so the sheet is not
                        // shown again for the same signal if the value is replayed on the next
                        // resume.
                        viewModel.feedbackDialogState.onNext(false)
                    }
                }
            )
        )
        addDisposable(
            binding.resultButton
                .debouncedClicks()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // as FeedbackConsumer's default case does: the result button acts as back
                        onBackPressed()
                    }
                )
        )
    }

    /**
     * Returns true to mark the back press as handled; the result button reaches this same path
     * directly.
     */
    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentSentRoot.applySystemWindowsInsetsTop()
        // Stretch the bottom stub over the system bars inset
        binding.bottomStub.doOnApplyWindowInsetsBottom { v, insets, padding ->
            val bottomInset = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            Logger.debug("INSETS: bottom = $bottomInset")
            v.updateLayoutParams<ViewGroup.LayoutParams> {
                // Same sizing as the bank-confirmation screen: given padding plus the system bar
                // bottom inset, plus one, so 0 + 32 gives 33.
                this.height = bottomInset + 1
            }
            insets
        }
    }

    companion object {
        private const val PAYMENT_TYPE = "PAYMENT_TYPE"
        /**
         * Internal, unlike PAYMENT_TYPE, so other code in the module can use this key when
         * building the arguments.
         */
        internal const val IS_FROM_TASK = "PaymentSentFragment.IS_FROM_TASK"
    }
}
