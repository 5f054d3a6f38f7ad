/*
 * Connects results to NewBillViewModel's static handlers. As a Consumer the selector routes the
 * value: 0 to onSendBillError, 1 to onBankAccountsLoaded with a List, 2 to onBankAccountsError,
 * and any other value to onInvoiceLoaded with an Invoice. As a Function it ignores the selector
 * and always passes an Integer to resolvePageValidation.
 */
package callbacks2;

import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel;

import java.util.List;

import invoice.model.Invoice;

import um.Consumer;
import um.Function;

public final class NewBillCallback implements Consumer, Function {
    public final int $r8$classId;
    public final NewBillViewModel viewModel;

    public NewBillCallback(NewBillViewModel newBillViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = newBillViewModel;
    }

    @Override // um.Consumer
    public void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                NewBillViewModel.onSendBillError(this.viewModel, (Throwable) obj);
                return;
            case 1:
                NewBillViewModel.onBankAccountsLoaded(this.viewModel, (List) obj);
                return;
            case 2:
                NewBillViewModel.onBankAccountsError(this.viewModel, (Throwable) obj);
                return;
            default:
                NewBillViewModel.onInvoiceLoaded(this.viewModel, (Invoice) obj);
                return;
        }
    }

    @Override // um.Function
    public Object apply(Object obj) {
        Object resolvePageValidation;
        // Every instance, whatever its selector, maps the Integer through the view model captured
        // at construction.
        resolvePageValidation = NewBillViewModel.resolvePageValidation(this.viewModel, (Integer) obj);
        return resolvePageValidation;
    }
}
