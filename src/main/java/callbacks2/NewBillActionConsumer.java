/*
 * Routes the outcome of a bill draft submission into NewBillViewModel together with the
 * PayerAccount captured at construction. Selector 0 expects Requisites and calls onDraftSubmitted;
 * any other selector expects a Throwable and calls onDraftSubmitError.
 */
package callbacks2;

import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel;

import app.requisites2.Requisites;

import statement.model2.PayerAccount;

import um.Consumer;

public final class NewBillActionConsumer implements Consumer {
    public final int $r8$classId;
    public final PayerAccount handler;
    public final NewBillViewModel viewModel;

    public NewBillActionConsumer(NewBillViewModel newBillViewModel, PayerAccount payerAccount, int classId) {
        this.$r8$classId = classId;
        this.viewModel = newBillViewModel;
        this.handler = payerAccount;
    }

    @Override // um.Consumer
    public final void accept(Object obj) {
        // The cast matches the selector, so a success instance given a Throwable would throw
        // ClassCastException; success and error need separate instances.
        switch (this.$r8$classId) {
            case 0:
                NewBillViewModel.onDraftSubmitted(this.viewModel, this.handler, (Requisites) obj);
                return;
            default:
                NewBillViewModel.onDraftSubmitError(this.viewModel, this.handler, (Throwable) obj);
                return;
        }
    }
}
