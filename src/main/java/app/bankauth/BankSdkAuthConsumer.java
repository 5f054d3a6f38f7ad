/*
 * Adapts static methods of BankSdkAuthWebViewModel to the d and f_2 interfaces. accept sends the
 * value to the result handler only when variant is 1, and sends it to the error handler for every
 * other variant, including 0. apply ignores variant and always loads a bank session for the given
 * BankType.
 */
package app.bankauth;

import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.presentation.banks.addBank.v3.viewmodel.BankSdkAuthWebViewModel;

import payment.BankConnectionV3;

import um.d;
import um.f_2;

public final class BankSdkAuthConsumer implements f_2, d {

    public final int variant;

    public final BankSdkAuthWebViewModel viewModel;

    public BankSdkAuthConsumer(BankSdkAuthWebViewModel bankSdkAuthWebViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bankSdkAuthWebViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 1:
                BankSdkAuthWebViewModel.handleAuthResult(this.viewModel, (BankConnectionV3) obj);
                return;
            default:
                BankSdkAuthWebViewModel.handleAuthError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return BankSdkAuthWebViewModel.loadBankSession(this.viewModel, (BankType) obj);
    }
}
