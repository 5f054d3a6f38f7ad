/*
 * Passes the outcomes of pin checking, user-data refresh and logout to static
 * PinEnterOnStartViewModel handlers. In accept, caseIndex picks the handler and the type the value
 * is cast to. Index 0 and anything above 4 go to refreshUserDataError as a Throwable.
 */
package app.pinstart;

import com.teldevex.vtb.presentation.auth.pinCode.vm.enterPinOnStart.PinEnterOnStartViewModel;

import um.d;

public final class PinEnterOnStartCallback implements um.a_2, d {
    public final int caseIndex;
    public final PinEnterOnStartViewModel viewModel;

    public PinEnterOnStartCallback(PinEnterOnStartViewModel pinEnterOnStartViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = pinEnterOnStartViewModel;
    }

    @Override
    public void accept(Object t) {
        // The cast must match the index: a value of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 1:
                PinEnterOnStartViewModel.logoutError(this.viewModel, (Throwable) t);
                return;
            case 2:
                PinEnterOnStartViewModel.checkPinCodeResult(this.viewModel, (Boolean) t);
                return;
            case 3:
                PinEnterOnStartViewModel.checkPinCodeError(this.viewModel, (Throwable) t);
                return;
            case 4:
                PinEnterOnStartViewModel.refreshUserDataSuccess(this.viewModel, (Integer) t);
                return;
            default:
                PinEnterOnStartViewModel.refreshUserDataError(this.viewModel, (Throwable) t);
                return;
        }
    }

    @Override
    public void run() {
        // caseIndex is not read here, so run always reports logout success.
        PinEnterOnStartViewModel.logoutSuccess(this.viewModel);
    }
}
