package billing.velnonix;

import com.teldevex.vtb.presentation.old_billing.oldMenuVelnoNix.viewmodel.OldTariffVelnoNixMenuViewModel;

import java.util.List;

import um.d;

/**
 * Routes both outcomes of the accounts load into the view model: type 0 gets the account list, any
 * other value gets the error.
 */
public final class VelnoNixObserver implements d {
    public final int type;
    public final OldTariffVelnoNixMenuViewModel viewModel;

    public VelnoNixObserver(OldTariffVelnoNixMenuViewModel oldTariffVelnoNixMenuViewModel, int value) {
        this.type = value;
        this.viewModel = oldTariffVelnoNixMenuViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                OldTariffVelnoNixMenuViewModel.onAccountsLoaded(this.viewModel, (List) obj);
                return;
            default:
                OldTariffVelnoNixMenuViewModel.onAccountsFailed(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
