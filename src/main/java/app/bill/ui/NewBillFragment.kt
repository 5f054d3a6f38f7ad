package app.bill.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.newBill.serviceEditAdapter.ServiceEditAdapter

/**
 * Last page of a new bill: its services, each with a title, quantity, unit, price and VAT rate,
 * and a row that adds one more.
 */
class NewBillFragment : NewBillBaseFragment() {

    /**
     * The root of view_new_bill_services must be a RecyclerView, or the cast throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter takes the services as they stand when the page is shown.
        (inflatePage(R.layout.view_new_bill_services) as RecyclerView).adapter = ServiceEditAdapter(getViewModel2())
    }

    override fun onResumed() {
        super.onResumed()
        // Set on every resume, so the form's page follows the page last resumed.
        getViewModel2().setPage(PAGE_INDEX)
    }

    companion object {
        /**
         * This page's number in the new-bill form.
         */
        const val PAGE_INDEX = 3
    }
}
