/*
 * Routes results back into SetPinCodeViewModel's static handlers, letting one object type act as
 * consumer, mapping function and no-argument callback. Only accept reads the index. Index 0 passes
 * an Integer to refreshUserDataSuccess and index 2 passes a Boolean to confirmPinCodeResult.
 * Indexes 1 and 3 send a Throwable to refreshUserDataError and confirmPinCodeError, and every
 * other index sends it to logoutError.
 */
package pincode2;

import com.teldevex.vtb.domain.enumerations._common.RequestResultState;
import com.teldevex.vtb.presentation.auth.pinCode.vm.createPin.SetPinCodeViewModel;

import um.d;
import um.f_2;

public final class SetPinCodeAction implements d, f_2, um.a_2 {
    public final int index;
    public final SetPinCodeViewModel viewModel;

    public SetPinCodeAction(SetPinCodeViewModel setPinCodeViewModel, int i) {
        this.index = i;
        this.viewModel = setPinCodeViewModel;
    }

    @Override // um.d
    public void accept(Object obj) {
        // Each cast must match the index, or a ClassCastException is thrown before the handler
        // runs.
        switch (this.index) {
            case 0:
                SetPinCodeViewModel.refreshUserDataSuccess(this.viewModel, (Integer) obj);
                return;
            case 1:
                SetPinCodeViewModel.refreshUserDataError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                SetPinCodeViewModel.confirmPinCodeResult(this.viewModel, (Boolean) obj);
                return;
            case 3:
                SetPinCodeViewModel.confirmPinCodeError(this.viewModel, (Throwable) obj);
                return;
            default:
                SetPinCodeViewModel.logoutError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    @Override // um.f_2
    public Object apply(Object obj) {
        return SetPinCodeViewModel.mapPinViewState$lambda$24(this.viewModel, (RequestResultState) obj);
    }

    @Override // um.a_2
    public void run() {
        SetPinCodeViewModel.logoutSuccess$lambda$6(this.viewModel);
    }
}
