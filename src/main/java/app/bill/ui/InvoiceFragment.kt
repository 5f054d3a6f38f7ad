package app.bill.ui

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.widget.textChanges
import app.core.debouncedClicks
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.ViewNewBillInvoiceBinding

/**
 * First page of a new bill: its number and date. Opened with IS_NEW_INVOICE, it starts the form
 * afresh.
 */
class InvoiceFragment : NewBillBaseFragment() {

    @JvmField
    var binding2: ViewNewBillInvoiceBinding? = null

    @JvmField
    val dateSetListener = NewBillDateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. A restored fragment keeps its form, and a missing argument
        // counts as false.
        if (savedInstanceState == null && arguments?.getBoolean("IS_NEW_INVOICE") == true) {
            getViewModel2().newInvoice()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding2 = ViewNewBillInvoiceBinding.bind(inflatePage(R.layout.view_new_bill_invoice))
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed page's views are not kept.
        binding2 = null
        super.onDestroyView()
    }

    override fun onResumed() {
        super.onResumed()
        val viewModel = getViewModel2()
        viewModel.setPage(PAGE_INDEX)
        // Throws if resumed before onViewCreated or after onDestroyView.
        val fields = binding2!!
        // The stored number is written once; after that the field is the source, so typing does
        // not come back to it.
        addDisposable(viewModel.getInvoiceNumberSubject().take(1).subscribe(NewBillEventsConsumer(this, 0)))
        // Every date value is taken, not just the first. The date field has only a click
        // subscription, no typing one.
        addDisposable(viewModel.getDateString().subscribe(NewBillEventsConsumer(this, 1)))
        // skipInitialValue keeps the text already in the field from being sent back as an edit.
        addDisposable(fields.numberEditText.textChanges().skipInitialValue().subscribe(NewBillEventsConsumer(this, 2)))
        addDisposable(fields.dateEditText.debouncedClicks().subscribe(NewBillEventsConsumer(this, 3)))
    }

    companion object {
        /**
         * This page's number in the new-bill form.
         */
        const val PAGE_INDEX = 0
    }
}
