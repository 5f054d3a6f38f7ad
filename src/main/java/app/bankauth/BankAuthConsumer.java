/*
 * Routes one callback value to one of two static handlers on BankAuthWebViewModel, using the
 * variant fixed at construction. Variant 0 treats the value as a BankConnectionV3 result, and any
 * other variant treats it as a Throwable error.
 */
package app.bankauth;

import com.teldevex.vtb.presentation.banks.addBank.v3.viewmodel.BankAuthWebViewModel;

import payment.BankConnectionV3;

import um.d;

public final class BankAuthConsumer implements d {
    public final int variant;

    public final BankAuthWebViewModel viewModel;

    public BankAuthConsumer(BankAuthWebViewModel bankAuthWebViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bankAuthWebViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                BankAuthWebViewModel.handleAuthResult(this.viewModel, (BankConnectionV3) obj);
                return;
            default:
                BankAuthWebViewModel.handleAuthError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
