/*
 * Forwards the results and errors of the session-update flow to static handlers on
 * UpdateSessionViewModel, passing the held view model as the first argument. In accept, the kind
 * chooses the handler for status checks, code confirmation, new-code requests or session start.
 * apply ignores kind and maps a ScreenState to the OTP subtitle. Each value is cast to the type
 * its handler expects, so a mismatched kind and value fails with ClassCastException.
 */
package app.viewmodel;

import com.teldevex.vtb.presentation.banks.updateSession.viewmodel.UpdateSessionViewModel;

import bank.status.BankConnectConfirmation;
import bank.status.BankStatusCheck;
import bank.status.BankStatusCheckDetailed;

import app.ui.state.ScreenState;

import um.d;
import um.f_2;

public final class UpdateSessionConsumer implements d, f_2 {
    public final int kind;
    public final UpdateSessionViewModel viewModel;

    public UpdateSessionConsumer(UpdateSessionViewModel updateSessionViewModel, int i) {
        this.kind = i;
        this.viewModel = updateSessionViewModel;
    }

    @Override // um.d
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                UpdateSessionViewModel.onConfirmBankStatus(this.viewModel, (BankStatusCheckDetailed) obj);
                return;
            case 1:
                UpdateSessionViewModel.onCheckConfirmCodeError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                UpdateSessionViewModel.onNewCodeRequested(this.viewModel, (Boolean) obj);
                return;
            case 3:
                UpdateSessionViewModel.onRequestNewCodeError(this.viewModel, (Throwable) obj);
                return;
            case 4:
                UpdateSessionViewModel.onCheckUpdateStatus(this.viewModel, (BankStatusCheckDetailed) obj);
                return;
            case 5:
                UpdateSessionViewModel.onCheckUpdateSessionError(this.viewModel, (Throwable) obj);
                return;
            // Kind 6, and any value not listed, goes to onUpdateSessionError; the default label
            // sits before cases 7 to 9, but Java still matches those labels first.
            default:
                UpdateSessionViewModel.onUpdateSessionError(this.viewModel, (Throwable) obj);
                return;
            case 7:
                UpdateSessionViewModel.onConfirmCodeSubmitted(this.viewModel, (BankConnectConfirmation) obj);
                return;
            case 8:
                UpdateSessionViewModel.onConfirmCodeError(this.viewModel, (Throwable) obj);
                return;
            case 9:
                UpdateSessionViewModel.onUpdateSessionStarted(this.viewModel, (BankStatusCheck) obj);
                return;
        }
    }

    @Override // um.f_2
    public Object apply(Object obj) {
        // Every instance maps this way, whatever its kind.
        return UpdateSessionViewModel.mapOtpSubtitle(this.viewModel, (ScreenState) obj);
    }
}
