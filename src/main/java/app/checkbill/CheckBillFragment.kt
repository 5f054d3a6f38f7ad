/*
 * Shows a bill-check screen driven by an activity-scoped NewBillViewModel. onCreate loads an
 * invoice when an "INVOICE_ID" argument is present, and listens for a bank-selection result that
 * it passes to submitDraft. onViewCreated sets insets, toolbar back navigation and the services
 * list, whose item taps call openService. onResumed links button clicks and view-model streams to
 * indexed CheckBillClickListener instances and hands each subscription to addDisposable.
 */
package app.checkbill

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import app.core.debouncedClicks
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyInsets
import billcheck.BillCheckServiceAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import statement.model2.PayerAccount
import com.teldevex.vtb.presentation.bills.databinding.FragmentCheckBillBinding
import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel

class CheckBillFragment : BaseKoinFragment(R.layout.fragment_check_bill) {

    val binding by viewBinding(FragmentCheckBillBinding::bind)
    /**
     * activityViewModels gives every fragment in the same activity one shared instance, so state
     * held here is visible to those fragments too.
     */
    val viewModel: NewBillViewModel by activityViewModels()

    /**
     * Created once per fragment instance on first access, so a recreated view reuses the same
     * adapter and its openService callback.
     */
    val servicesAdapter by lazy { BillCheckServiceAdapter { viewModel.openService(it) } }

    /**
     * The index, not the order of subscription, picks the handler: field clicks use 5 to 8 though
     * they are subscribed after 9 to 13. Moving a block is harmless, but changing its number
     * changes its behaviour.
     */
    override fun onResumed() {
        // A single consumer class handles every subscription, selected by its index.
        binding.checkBillButton
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 0))
            .let(::addDisposable)

        viewModel.getShowBanksMenuSubject()
            .subscribe(CheckBillClickListener(this, 1))
            .let(::addDisposable)

        viewModel.getNoRequisitesSubject()
            .subscribe(CheckBillClickListener(this, 2))
            .let(::addDisposable)

        binding.checkBillAddServiceButton
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 3))
            .let(::addDisposable)

        // Errors go through the base class helper instead of the indexed listener.
        subscribeErrorState(viewModel.errorViewState)

        viewModel.loaderViewState
            .subscribe(CheckBillClickListener(this, 4))
            .let(::addDisposable)

        // Runs on every resume, so any text already in the provider field is replaced by userName.
        binding.checkProviderEditText.setText(viewModel.userName, TextView.BufferType.NORMAL)

        viewModel.getInvoiceNumberSubject()
            .subscribe(CheckBillClickListener(this, 9))
            .let(::addDisposable)

        viewModel.getDateString()
            .subscribe(CheckBillClickListener(this, 10))
            .let(::addDisposable)

        viewModel.getConsumerString()
            .subscribe(CheckBillClickListener(this, 11))
            .let(::addDisposable)

        viewModel.getBasisSubject()
            .subscribe(CheckBillClickListener(this, 12))
            .let(::addDisposable)

        viewModel.getServicesSubject()
            .subscribe(CheckBillClickListener(this, 13))
            .let(::addDisposable)

        binding.checkNumberEditText
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 5))
            .let(::addDisposable)

        binding.checkDateEditText
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 6))
            .let(::addDisposable)

        binding.checkBuyerEditText
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 7))
            .let(::addDisposable)

        binding.checkBasisEditText
            .debouncedClicks()
            .subscribe(CheckBillClickListener(this, 8))
            .let(::addDisposable)
    }

    override fun onBackPressed(): Boolean {
        // Jumps straight to the bills list screen; returning true marks the press as handled.
        router.backTo(screens.bills().list())
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument no invoice is requested.
        arguments?.getString("INVOICE_ID")?.let(viewModel::getInvoice)

        setFragmentResultListener("BILL_BANK_SELECT_MENU_REQUEST_KEY") { _, bundle ->
            val account = bundle.getSerializable("BILL_BANK_SELECT_MENU_RESULT") as PayerAccount
            // The account picked in the bank menu is submitted together with the draft.
            viewModel.submitDraft(account)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkBillRoot.applyInsets()

        with(binding.checkBillToolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener {
                // The toolbar arrow reuses the system back handling, so both lead to the list.
                onBackPressed()
            }
        }

        // Set here because the binding belongs to the current view, and each new view needs the
        // adapter attached again.
        binding.servicesCheckRecyclerView.adapter = servicesAdapter
    }

    companion object
}
