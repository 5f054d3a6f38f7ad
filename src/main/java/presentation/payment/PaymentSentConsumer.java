/*
 * Forwards a value received in accept to one of two static PaymentSentViewModel handlers, chosen
 * by the variant fixed at construction, passing the stored view model along.
 */
package presentation.payment;

import com.teldevex.vtb.presentation.payment.ui.sended.vm.PaymentSentViewModel;

import app.payment5.PaymentStatusResponse;

// variant 0 handles the status, any other value handles the error.
public final class PaymentSentConsumer implements um.d {
    public final int variant;
    public final PaymentSentViewModel viewModel;

    public PaymentSentConsumer(PaymentSentViewModel paymentSentViewModel, int variant) {
        this.variant = variant;
        this.viewModel = paymentSentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                PaymentSentViewModel.handlePaymentStatus(this.viewModel, (PaymentStatusResponse) obj);
                return;
            default:
                // Every variant except 0, negatives included, lands here, so the value must be a
                // Throwable or the cast fails.
                PaymentSentViewModel.handlePaymentStatusError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
