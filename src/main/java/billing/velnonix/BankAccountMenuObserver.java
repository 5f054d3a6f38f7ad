/*
 * Routes one callback to the tariff bank account menu's view model, with the case picked by the
 * type given at construction.
 */
package billing.velnonix;

import com.teldevex.vtb.presentation.old_billing.oldMenuVelnoNix.viewmodel.OldTariffBankAccountMenuViewModel;

import java.util.List;

import um.d;

public final class BankAccountMenuObserver implements d {
    public final int type;
    public final OldTariffBankAccountMenuViewModel viewModel;

    public BankAccountMenuObserver(OldTariffBankAccountMenuViewModel oldTariffBankAccountMenuViewModel, int value) {
        this.type = value;
        this.viewModel = oldTariffBankAccountMenuViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 treats the value as the loaded account list. Every other type treats it as the
        // failure's Throwable, so a value of the wrong kind fails the cast.
        switch (this.type) {
            case 0:
                OldTariffBankAccountMenuViewModel.onAccountsLoaded(this.viewModel, (List) obj);
                return;
            default:
                OldTariffBankAccountMenuViewModel.onAccountsFailed(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
