package app.paymentselection

import adapter.PaymentHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding2.FragmentPaymentSelectionBinding
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.ui.start.vm.PaymentStartViewModel
import logging.Logger2
import statement.model.Payer

/**
 * The start of a payment from the payer's account: the account's payment history with each
 * payment's live status, and a chip per kind of payment that creates a new one.
 */
class PaymentSelectionFragment : BaseKoinFragment(R.layout.fragment_payment_selection) {

    private val binding by viewBinding(FragmentPaymentSelectionBinding::bind)

    private val viewModel: PaymentStartViewModel by viewModels()

    /**
     * The click lambda reads viewModel only when a row is clicked, so building the adapter at
     * construction does not create the view model early.
     */
    val adapter = PaymentHistoryAdapter { viewModel.openPayment(it.id, it.type, it.paymentStatus) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any listener can reach the view model; the arguments must hold a
        // Payer under "PAYER", or this fails.
        viewModel.payer = requireArguments().getSerializable("PAYER") as Payer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
        // as PaymentClickListener's case 1 does
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.paymentHistoryRecyclerView.adapter = adapter
        // as ChipSelectionHandler's default case does: each chip creates a payment of its kind
        binding.paymentTypeChipGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.chipPay -> viewModel.openCreatePaymentScreen(PaymentType.PAY)
                R.id.chipFiz -> viewModel.openCreatePaymentScreen(PaymentType.FIZ)
                R.id.chipTax -> viewModel.openCreatePaymentScreen(PaymentType.TAX_PAY)
                else -> return@setOnCheckedChangeListener
            }
            // Clearing lets the same chip be picked again; the listener then fires with no checked
            // id, which the else branch returns on, so it does not loop.
            group.clearCheck()
        }
    }

    override fun onResumed() {
        viewModel.refreshPayments()
        // as PaymentHistoryConsumer's cases do: the title shows with a history, live statuses go over it
        addDisposable(viewModel.paymentsHistory.subscribe {
            binding.paymentHistoryTitle.isVisible = it.isNotEmpty()
            adapter.history = it
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
        })
        // An error is logged and ends this stream; the rows keep their last statuses.
        addDisposable(viewModel.paymentsLiveStatus.subscribe({
            adapter.selection = it
            adapter.notifyDataSetChanged()
        }, { Logger2.e(it) })) // as SharedCallbacks' id 17 does
        addDisposable(viewModel.loaderViewState.subscribe { binding.paymentSelectionLoader.isVisible = it })
        subscribeErrorState(viewModel.errorViewState)
    }

    companion object
}
