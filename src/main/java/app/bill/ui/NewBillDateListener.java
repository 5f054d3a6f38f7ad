/*
 * Turns the date picked in a dialog into a LocalDate and stores it in the new-bill view model of
 * the fragment given to the constructor.
 */
package app.bill.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class NewBillDateListener implements DatePickerDialog.OnDateSetListener {
    public final InvoiceFragment fragment;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        NewBillBaseFragment this$0 = this.fragment;
        int pageIndex = InvoiceFragment.PAGE_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NewBillViewModel viewModel2 = this$0.getViewModel2();
        // DatePicker months are zero-based
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        Intrinsics.checkNotNullExpressionValue(date, "of(year, month + 1, dayOfMonth)");
        viewModel2.setDate(date);
    }

    public NewBillDateListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }
}
