package app.bill.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ConstraintLayoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import com.teldevex.vtb.R

/**
 * Third page of a new bill: its basis (what the bill is for).
 */
class BasisFragment : NewBillBaseFragment() {

    /**
     * Exposed as a plain field. It is null before onViewCreated and after onDestroyView.
     */
    @JvmField
    var binding4: ConstraintLayoutBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = inflatePage(R.layout.view_new_bill_basis)
        // As ViewStubInflateBinder's case 3 binds the page: its description, field and field layout.
        binding4 = ConstraintLayoutBinding(page as ConstraintLayout, page.findViewById(R.id.basisDescription),
            page.findViewById(R.id.basisEditText), page.findViewById(R.id.basisTextInputLayout), 2)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed page's views are not kept.
        binding4 = null
        super.onDestroyView()
    }

    override fun onResumed() {
        super.onResumed()
        val viewModel = getViewModel2()
        // Set on every resume, so the form's page follows the page last resumed.
        viewModel.setPage(PAGE_INDEX)
        // The stored basis is written once; after that the field is the source.
        addDisposable(viewModel.getBasisSubject().take(1).subscribe(BasisFieldConsumer(this, 1)))
        // skipInitialValue keeps the text already in the field from counting as an edit. The !!
        // throws if this runs without a view.
        addDisposable((binding4!!.secondChild as TextInputEditText).textChanges().skipInitialValue().subscribe(BasisFieldConsumer(this, 0)))
    }

    companion object {
        /**
         * This page's number in the new-bill form.
         */
        const val PAGE_INDEX = 2
    }
}
