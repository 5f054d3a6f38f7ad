/*
 * Shows a payment check screen backed by a PaymentCheckViewModel that is shared across the
 * activity. onCreate copies the fragment arguments into that view model. onViewCreated sets up the
 * insets, the toolbar and the list. onResumed connects the view model's streams to the views and
 * to navigation. A (payer, id) pair from the view model opens PaymentOptionFragment as a dialog.
 * Its result comes back through the child fragment manager listener and either runs demo handling
 * or sets the payer and starts the payment. The arguments must be set before onCreate, because
 * requireArguments throws otherwise.
 */
package payment.check.ui

import payment3.PaymentAdapter2
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import statement.model.Payer
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentCheckBinding
import com.teldevex.vtb.presentation.payment.ui.check.viewmodel.PaymentCheckViewModel
import ui.velnonix.PaymentNoBanksFragment as NoBankForPaymentDialog
import app.ext.applyBottomInsetPadding as applyBottomPadding
import app.ui.callbacks.InsetsExtensions.applyInsets
import app.ui.callbacks.applyRootInsets
import app.ui.callbacks.showDialog
import app.fragments.ScreenFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import logging.Logger
import app.payment5.PaymentDetail
import payment2.PaymentOptionFragment
import app.tax.Tax
import app.core.debouncedClicks

class PaymentCheckFragment : BaseKoinFragment(R.layout.fragment_payment_check) {

    /**
     * Bundle keys that the caller fills and onCreate reads back.
     */
    companion object {
        const val PAYER = "PAYER"
        const val PAYMENT_DETAIL = "PAYMENT_DETAIL"
        const val PAYMENT_TYPE = "PAYMENT_TYPE"
        const val TAX = "TAX"
        const val PAYMENT_ID = "PAYMENT_ID"
        const val IS_FROM_TASK_PAYMENT = "IS_FROM_TASK_PAYMENT"
    }

    private val binding by viewBinding(FragmentPaymentCheckBinding::bind)
    /**
     * Scoped to the host activity, so the values written in onCreate stay in the view model for
     * other fragments of that activity that request it.
     */
    private val paymentCheckViewModel by activityViewModels<PaymentCheckViewModel>()

    /**
     * Created once per fragment instance and attached to the list in onViewCreated; paymentInfo
     * replaces its items as a whole.
     */
    private val adapter = PaymentAdapter2(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            paymentCheckViewModel.apply {
                // A missing key reads as false, which sends payment types to the paymentId branch
                // below.
                isFromTaskPayment = getBoolean(IS_FROM_TASK_PAYMENT)
                (getSerializable(PAYER) as Payer?)?.let { payer = it }
                // Unlike payer, these are assigned even when absent and then become null.
                paymentDetail = getSerializable(PAYMENT_DETAIL) as PaymentDetail?
                tax = getSerializable(TAX) as Tax?
                paymentType = getSerializable(PAYMENT_TYPE) as PaymentType
                // Routes the single PAYMENT_ID argument to one field. SALARY with "7" sets taskId
                // = "7". PAY not from a task sets paymentId = "7", and PAY from a task sets
                // taskId. Other types touch neither field. For the listed types the id must be
                // present, or !! throws.
                when (paymentType) {
                    PaymentType.SALARY, PaymentType.TAX_TASK -> taskId = getString(PAYMENT_ID)!!
                    PaymentType.FIZ, PaymentType.PAY, PaymentType.BILLING, PaymentType.TAX_PAY -> {
                        if (isFromTaskPayment) taskId = getString(PAYMENT_ID)!!
                        else paymentId = getString(PAYMENT_ID)!!
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            paymentRoot.applyRootInsets()
            paymentRowRecycleView.applyBottomPadding()
            // The stub takes the keyboard height while it is shown, otherwise the system bars height
            bottomStub.applyInsets { v, insets, padding ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val bottom = padding.bottom + if (isKeyboardVisible) {
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                } else {
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                Logger.debug("INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottom")
                v.updateLayoutParams { height = bottom + 1 }
                insets
            }
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_chevron_left_32)
                setNavigationOnClickListener { router.goBack() }
            }
            paymentRowRecycleView.adapter = adapter
        }
    }

    override fun onResumed() {
        // Registered on the child manager because navigateToPayment shows the option dialog there.
        // Both key strings must match those the dialog uses when it sets its result.
        childFragmentManager.setFragmentResultListener(
            "PaymentOptionFragment.BANK_SELECTOR_RESULT", this
        ) { _, bundle ->
            if (bundle.getBoolean("PaymentOptionFragment.DEMO_MODE_KEY", false)) paymentCheckViewModel.handleDemo()
            else {
                // Cast to non-null, so a non-demo result without a payer throws. The payer is
                // stored before startPayment so that the payment uses the chosen one.
                paymentCheckViewModel.payer =
                    bundle.getSerializable("PaymentOptionFragment.PAYER_EXTRA_KEY") as Payer
                paymentCheckViewModel.startPayment()
            }
        }
        // This stream and repeatPaymentEvent both carry a (payer, id) pair and open the same
        // option dialog.
        addDisposable(paymentCheckViewModel.showPaymentBankAccountMenuSubject.subscribe {
            navigateToPayment(it.first, it.second)
        })
        addDisposable(paymentCheckViewModel.noBankForPaymentEvent.subscribe {
            NoBankForPaymentDialog().show(parentFragmentManager, null)
        })
        addDisposable(paymentCheckViewModel.buttonTitle.subscribe {
            binding.paymentActionButton.buttonTitle = it
        })
        // The button only forwards clicks; its title and state come from the buttonTitle and
        // submitButtonState streams.
        addDisposable(binding.paymentActionButton.debouncedClicks().subscribe {
            paymentCheckViewModel.onActionButtonClick()
        })
        addDisposable(paymentCheckViewModel.submitButtonState.subscribe {
            binding.paymentActionButton.state = it
        })
        addDisposable(paymentCheckViewModel.paymentInfo.subscribe {
            adapter.replaceItems(it)
        })
        addDisposable(paymentCheckViewModel.screenTitle.subscribe {
            binding.toolbarTitle.text = it.title
            binding.toolbarSubtitle.text = it.subtitle
        })
        addDisposable(paymentCheckViewModel.dialogsSubject.subscribe {
            // Null dialogs are skipped. Others are shown on the parent manager, unlike the option
            // dialog, which needs the child manager for its result listener.
            it?.let { dialog -> showDialog(dialog, parentFragmentManager) }
        })
        addDisposable(paymentCheckViewModel.repeatPaymentEvent.subscribe {
            navigateToPayment(it.first, it.second)
        })
        subscribeErrorState(paymentCheckViewModel.errorViewState)
        addDisposable(paymentCheckViewModel.demoModeState.subscribe {
            // In demo mode, task-based types show the tasks' demo screen, all others the banks' one
            // (ScreenFactory 29 and 12).
            when (paymentCheckViewModel.paymentType) {
                PaymentType.SALARY, PaymentType.TAX_TASK -> router.forward(demoScreen(ScreenFactory.demoTasksErrorScreen))
                else -> router.forward(demoScreen(ScreenFactory.demoBanksErrorScreen))
            }
        })
    }

    /**
     * Always reports back as handled, so the default back action never runs here. The toolbar
     * arrow calls router.goBack directly and bypasses this.
     */
    override fun onBackPressed(): Boolean {
        paymentCheckViewModel.onBackPressed()
        return true
    }

    /**
     * Unchecked cast of the factory to a fragment mapper, wrapped in a request named
     * "TerminatorFragment" with the flag set to true.
     */
    @Suppress("UNCHECKED_CAST")
    private fun demoScreen(factory: ScreenFactory) =
        FragmentNavigationRequest(factory as Mapper<FragmentFactory, Fragment>, "TerminatorFragment", true)

    /**
     * Always passes PaymentType.PAY, whatever type this screen was opened with.
     */
    private fun navigateToPayment(payer: Payer, id: String) {
        showDialog(PaymentOptionFragment.newInstance(payer, PaymentType.PAY, id), childFragmentManager)
    }
}
