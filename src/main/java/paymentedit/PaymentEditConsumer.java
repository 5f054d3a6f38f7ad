/*
 * Delivers results into PaymentEditViewModel's static handlers for the view model captured at
 * construction. Selector 0 passes a PaymentResponse to onFieldsValidated, 1 passes a PaymentDetail
 * to onEditPaymentLoaded, and any other value passes a Throwable to onEditPaymentError.
 */
package paymentedit;

import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel;

import app.payment5.PaymentDetail;
import app.payment5.PaymentResponse;

import um.Consumer;

public final class PaymentEditConsumer implements Consumer {
    public final int $r8$classId;
    public final PaymentEditViewModel viewModel;

    public PaymentEditConsumer(PaymentEditViewModel paymentEditViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = paymentEditViewModel;
    }

    @Override // um.Consumer
    public final void accept(Object obj) {
        // Each branch casts the value to its own type, so an instance must receive only the kind
        // of value its selector expects.
        switch (this.$r8$classId) {
            case 0:
                PaymentEditViewModel.onFieldsValidated(this.viewModel, (PaymentResponse) obj);
                return;
            case 1:
                PaymentEditViewModel.onEditPaymentLoaded(this.viewModel, (PaymentDetail) obj);
                return;
            default:
                PaymentEditViewModel.onEditPaymentError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
