/*
 * Routes values from four reactive streams of the invoice page by kind. Kinds 0 and 1 write
 * strings into the number and date fields. Kind 2 copies the typed number text to the view model.
 * Any other kind opens a date picker seeded from the view model's current date. A picked date
 * returns through the fragment's dateSetListener, not through this class. Kinds 0 and 1 need the
 * fragment's binding to be set before a value arrives.
 */
package app.bill.ui;

import android.app.DatePickerDialog;
import android.widget.TextView;

import com.teldevex.vtb.presentation.bills.databinding.ViewNewBillInvoiceBinding;
import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class NewBillEventsConsumer implements Consumer {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final InvoiceFragment fragment;

    public NewBillEventsConsumer(InvoiceFragment invoiceFragment, int kind) {
        this.kind = kind;
        this.fragment = invoiceFragment;
    }

    @Override
    public final void accept(Object obj) {
        ViewNewBillInvoiceBinding taskInfoBinding;
        switch (this.kind) {
            case 0: {
                InvoiceFragment this$0 = this.fragment;
                String str = (String) obj;
                int pageIndex = InvoiceFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                taskInfoBinding = this$0.binding2;
                // If the binding is still null, the text is not written; Intrinsics throws an
                // UninitializedPropertyAccessException naming binding.
                if (taskInfoBinding != null) {
                    taskInfoBinding.numberEditText.setText(str, TextView.BufferType.EDITABLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                InvoiceFragment this$0 = this.fragment;
                String str = (String) obj;
                int pageIndex = InvoiceFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                taskInfoBinding = this$0.binding2;
                if (taskInfoBinding != null) {
                    taskInfoBinding.dateEditText.setText(str, TextView.BufferType.EDITABLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                NewBillBaseFragment this$0 = this.fragment;
                CharSequence charSequence = (CharSequence) obj;
                int pageIndex = InvoiceFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The CharSequence is copied to a String, so the view model holds a snapshot
                // rather than the field's live text.
                this$0.getViewModel2().setInvoiceNumber(charSequence.toString());
                return;
            }
            default: {
                InvoiceFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                int pageIndex = InvoiceFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LocalDate date = this$0.getViewModel2().getDate();
                // DatePickerDialog expects a zero-based month
                int month = date.getMonthValue() - 1;
                // getMonthValue is 1 to 12, so month ends up 0 to 11; a March date gives 2. The
                // check keeps month at least 0.
                if (month < 0) {
                    month = 0;
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(this$0.requireContext(), this$0.dateSetListener, date.getYear(), month, date.getDayOfMonth());
                // Being cancelable lets a back press close the picker without calling the date
                // listener.
                datePickerDialog.setCancelable(true);
                datePickerDialog.show();
                return;
            }
        }
    }
}
