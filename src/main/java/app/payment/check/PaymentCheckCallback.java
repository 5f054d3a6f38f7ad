/*
 * Routes results of the payment check flow into static handlers on PaymentCheckViewModel, with one
 * instance per outcome chosen by caseId. accept casts its single argument to the type the chosen
 * handler expects, so a value of the wrong type for the caseId throws ClassCastException. apply
 * ignores caseId and passes a payment status and a button status to buildButtonTitle. The view
 * model is passed as the first argument to every handler.
 */
package app.payment.check;

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus;
import com.teldevex.vtb.presentation.payment.ui.check.viewmodel.PaymentCheckViewModel;

import java.util.List;

import app.payment5.PaymentResponse;

import um.b_2;
import um.d;

public final class PaymentCheckCallback implements d, b_2 {
    // Selects which view model callback accept() forwards to.
    public final int caseId;
    public final PaymentCheckViewModel viewModel;

    public PaymentCheckCallback(PaymentCheckViewModel paymentCheckViewModel, int i) {
        this.caseId = i;
        this.viewModel = paymentCheckViewModel;
    }

    @Override
    public final Object apply(Object v, Object v2) {
        return PaymentCheckViewModel.buildButtonTitle(this.viewModel, (PaymentStatus) v, (PaymentCheckViewModel.PaymentButtonStatus) v2);
    }

    @Override
    public final void accept(Object v) {
        switch (this.caseId) {
            case 0:
                PaymentCheckViewModel.onProceedPaymentSucceeded(this.viewModel, (PaymentResponse) v);
                return;
            case 1:
                PaymentCheckViewModel.onProceedPaymentFailed(this.viewModel, (Throwable) v);
                return;
            case 2:
                PaymentCheckViewModel.onSessionStatusReceived(this.viewModel, (Boolean) v);
                return;
            case 3:
                PaymentCheckViewModel.onSessionStatusFailed(this.viewModel, (Throwable) v);
                return;
            case 4:
                PaymentCheckViewModel.onBankListLoaded(this.viewModel, (List) v);
                return;
            case 5:
                PaymentCheckViewModel.onBankListFailed(this.viewModel, (Throwable) v);
                return;
            case 7:
                PaymentCheckViewModel.onDraftCreated(this.viewModel, (PaymentResponse) v);
                return;
            default:
                PaymentCheckViewModel.onDraftFailed(this.viewModel, (Throwable) v);
                return;
        }
    }
}
