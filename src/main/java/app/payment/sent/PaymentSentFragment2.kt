/*
 * Shows the screen after a payment is sent, and drives fetching its status and starting a payment
 * again. The screen-scoped PaymentSentViewModel is built from the fragment arguments.
 * PaymentCheckViewModel is shared with the activity, so its needMakeNewPayment and
 * needCheckSession flags carry over from earlier screens. onViewCreated sets up insets and the
 * back arrow. Each onResumed shows the loader, then picks between polling the status and starting
 * a payment from those flags. Back returns to the bank screen.
 */
package app.payment.sent

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.BaseKoinFragment
import app.ui.callbacks.InsetsExtensions
import app.ui.callbacks.InsetsExtensions.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSentVtbBinding
import com.teldevex.vtb.presentation.payment.ui.check.viewmodel.PaymentCheckViewModel
import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel
import logging.Logger2

class PaymentSentFragment2 : BaseKoinFragment(R.layout.fragment_payment_sent_vtb) {

    /**
     * The argument must be present and be a PaymentType; otherwise the cast throws on first
     * access, which happens as soon as viewModel is created.
     */
    private val paymentType: PaymentType by lazy {
        arguments?.get("PAYMENT_TYPE") as PaymentType
    }

    private val isFromTask: Boolean by lazy {
        arguments?.getBoolean("PaymentSentFragment.IS_FROM_TASK") ?: false
    }

    private val paymentId: String? by lazy {
        arguments?.getString("PAYMENT_ID")
    }

    private val binding: FragmentPaymentSentVtbBinding by viewBinding(FragmentPaymentSentVtbBinding::bind)

    /**
     * The factory reads paymentType, isFromTask and paymentId, so the first use of viewModel
     * forces all three lazy arguments.
     */
    private val viewModel: PaymentSentViewModel by viewModels {
        PaymentSentViewModel.Factory(paymentType, isFromTask, BankType.VTB, null, paymentId)
    }

    private val checkViewModel: PaymentCheckViewModel by activityViewModels()

    private val startPaymentFlag: Boolean by lazy {
        // The default of true applies only when there is no arguments bundle; a bundle without the
        // key gives false from getBoolean.
        arguments?.getBoolean("START_PAYMENT") ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentRoot.applyInsets(InsetsExtensions.ViewClickListener)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // Stretches the bottom stub to cover the system bars inset
        binding.bottomStub.applyInsets { v, insets, padding ->
            val bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            Logger2.log("INSETS: bottom = $bottom")
            v.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = bottom + 1
            }
            insets
        }

        Logger2.log("PaymentId: $paymentId")
    }

    override fun onResumed() {
        subscribeErrorState(viewModel.errorViewState)
        binding.paymentLoader.isVisible = true
        Logger2.log("getPaymentStatus")
        // needMakeNewPayment must be read here before the block below clears it; while it is set,
        // no status is fetched, because a fresh payment is about to start.
        when {
            checkViewModel.needMakeNewPayment -> Unit
            else -> viewModel.getPaymentStatus()
        }
        if (startPaymentFlag) {
            Logger2.log("needCheckSession: ${checkViewModel.needCheckSession}")
            // A payment starts when no session check is pending, or when a new payment is forced.
            // Clearing the flag first means the next resume goes back to polling the status.
            if (!checkViewModel.needCheckSession || checkViewModel.needMakeNewPayment) {
                checkViewModel.needMakeNewPayment = false
                checkViewModel.startPayment()
            }
        }
        // This runs on every resume, so the view model can ask for a new payment whenever the
        // session needs renewing.
        viewModel.needUpdateSession.subscribe {
            checkViewModel.startPayment()
        }.addDisposable()
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled after the router moves back.
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    companion object
}
