/*
 * Runs the bill list screen. Each start asks the view model to refresh, and each onResumed
 * subscribes to the view model's loader, error, toast, invoice and demo-mode streams and to the
 * add button. Invoice pages switch between the empty view and the list. Adapter callbacks send
 * open and delete actions back to the view model.
 */
package app.bills.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bills.BillAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.util.SwipeViewHolderListener
import com.teldevex.vtb.presentation.bills.databinding.FragmentBillsBinding
import com.teldevex.vtb.presentation.bills.main.vm.BillsViewModel
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets as applyInsetsPadding
import app.core.debouncedClicks
import app.demomode.DemoModeExitBottomFragment
import app.invoice.ui.InvoiceUiModel as BillModel
import app.ui.callbacks.DialogUtils
import logging.Logger2

class BillsFragment : BaseKoinFragment(R.layout.fragment_bills) {

    private val binding: FragmentBillsBinding by viewBinding(FragmentBillsBinding::bind)

    private val viewModel: BillsViewModel by viewModels()

    /**
     * Built on first use and kept for the fragment's lifetime, so the same adapter is reattached
     * whenever onViewCreated runs again.
     */
    private val adapter: BillAdapter by lazy {
        BillAdapter(viewModel::openBill, viewModel::deleteBill)
    }

    override fun onStart() {
        // The refresh is requested on every start, so returning to the screen reloads the bills.
        viewModel.refreshData()
        super.onStart()
    }

    override fun onResumed() {
        // Each subscription below is passed to addDisposable. They are created anew on every
        // onResumed call.
        viewModel.loaderViewState
            .subscribe(::handleLoaderViewState)
            .addDisposable()
        subscribeErrorState(viewModel.errorViewState)
        subscribeToast(viewModel.showToastEvent)
        viewModel.invoices
            .subscribe(::handleFirstPage) { Logger2.error(it) } // as ViewModelHandlers' case 17 does
            .addDisposable()
        binding.addBillButton
            .debouncedClicks()
            .subscribe { viewModel.onAddButtonClick() }
            .addDisposable()
        viewModel.demoModeState
            .subscribe { if (it) DialogUtils.show(requireContext(), DemoModeExitBottomFragment(), parentFragmentManager) }
            .addDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.billsRoot.applyInsetsPadding()
        binding.billsRecycleView.adapter = adapter
        binding.billsRecycleView.setOnTouchListener(SwipeViewHolderListener(binding.billsRecycleView))
        binding.billsToolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // Back navigation pops the parent fragment manager's back stack instead of finishing
            // the activity.
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    /**
     * While the list loads, a second bill cannot be started.
     */
    private fun handleLoaderViewState(isLoading: Boolean) {
        binding.addBillButton.isEnabled = !isLoading
    }

    private fun handleFirstPage(page: List<BillModel>) {
        when {
            // An empty page never calls submitList, so the adapter keeps its previous items behind
            // the hidden list.
            page.isEmpty() -> {
                binding.billEmptyView.visibility = View.VISIBLE
                binding.billsRecycleView.visibility = View.GONE
            }
            else -> {
                binding.billEmptyView.visibility = View.GONE
                binding.billsRecycleView.visibility = View.VISIBLE
                // Only a non-empty page reaches the adapter. For example, a page of three bills
                // shows the list with those three rows.
                adapter.submitList(page)
            }
        }
    }
}
