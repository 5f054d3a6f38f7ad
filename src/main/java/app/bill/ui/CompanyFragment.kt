package app.bill.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.debouncedClicks
import com.teldevex.vtb.R
import ui.binding4.SwitchableLayoutBinding

/**
 * Second page of a new bill: the buyer, chosen among the company suggestions of a sheet
 * (NewBillFragment2) that the buyer field opens.
 */
class CompanyFragment : NewBillBaseFragment() {

    /**
     * Exposed as a plain field. It is null before onViewCreated and after onDestroyView.
     */
    @JvmField
    var binding3: SwitchableLayoutBinding? = null

    /**
     * The buyer's suggestion sheet, made once for this page.
     */
    @JvmField
    val lazyAdapter: Lazy<NewBillFragment2> = lazy { NewBillFragment2() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = inflatePage(R.layout.view_new_bill_company)
        // As ViewStubInflateBinder's case 2 binds the page: the buyer field and its layout.
        binding3 = SwitchableLayoutBinding(page as ConstraintLayout, page.findViewById(R.id.companyEditText), page.findViewById(R.id.companyTextInputLayout), 0)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed page's views are not kept.
        binding3 = null
        super.onDestroyView()
    }

    override fun onResumed() {
        super.onResumed()
        val viewModel = getViewModel2()
        // Set on every resume, so the form's page follows the page last resumed.
        viewModel.setPage(PAGE_INDEX)
        addDisposable(binding3!!.layout.findViewById<View>(R.id.companyEditText).debouncedClicks().subscribe(PaymentEventsConsumer(this, 0)))
        // Unlike the stored fields of the other pages, this has no take(1): every later buyer
        // value reaches consumer 1, while taps on the field go to consumer 0.
        addDisposable(viewModel.getConsumerString().subscribe(PaymentEventsConsumer(this, 1)))
    }

    companion object {
        /**
         * This page's number in the new-bill form.
         */
        const val PAGE_INDEX = 1
    }
}
