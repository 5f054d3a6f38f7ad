/*
 * Adapts static BankViewModel handlers to the um Function, BiFunction and Consumer interfaces,
 * passing the viewModel field as the first argument. kind decides which handler each call reaches.
 * Because each method has a catch-all default branch, any kind yields a call on any interface, but
 * only the kinds listed in that method's switch reach a dedicated handler.
 */
package app.bank4;

import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel;

import j$.util.Optional;

import java.util.List;

import on.Pair;

import um.BiFunction;
import um.Consumer;
import um.Function;

public final class BankViewModelDelegate implements Function, BiFunction, Consumer {
    public final int kind;
    public final BankViewModel viewModel;

    public BankViewModelDelegate(BankViewModel bankViewModel, int i) {
        this.kind = i;
        this.viewModel = bankViewModel;
    }

    @Override // Consumer
    public void accept(Object obj) {
        // Kinds 7 and 10, and any kind not listed (including 0 to 4), end in the generic onError,
        // so the input must still be a Throwable or the cast fails.
        switch (this.kind) {
            case 5:
                BankViewModel.handlePair(this.viewModel, (Pair) obj);
                return;
            case 6:
                this.viewModel.showErrorDialog((Throwable) obj);
                return;
            case 7:
            case 10:
            default:
                BankViewModel.onError(this.viewModel, (Throwable) obj);
                return;
            case 8:
                BankViewModel.onBanksReceived(this.viewModel, (List) obj);
                return;
            case 9:
                BankViewModel.onLoadError(this.viewModel, (Throwable) obj);
                return;
            case 11:
                BankViewModel.onUpdateError(this.viewModel, (Throwable) obj);
                return;
            case 12:
                BankViewModel.onDeleteError(this.viewModel, (Throwable) obj);
                return;
            case 13:
                BankViewModel.onSessionError(this.viewModel, (Throwable) obj);
                return;
        }
    }

    @Override // Function
    public Object apply(Object obj) {
        // Any kind other than 0 to 3 treats the input as a List and calls mapBanks.
        switch (this.kind) {
            case 0:
                return BankViewModel.createFavoriteSource(this.viewModel, (Boolean) obj);
            case 1:
                return BankViewModel.mapCompany(this.viewModel, (Optional) obj);
            case 2:
                return BankViewModel.mapCompanyOrNull(this.viewModel, (Optional) obj);
            case 3:
                return BankViewModel.mapBankName(this.viewModel, (Optional) obj);
            default:
                return BankViewModel.mapBanks(this.viewModel, (List) obj);
        }
    }

    @Override // BiFunction
    public Object apply(Object obj, Object obj2) {
        // Only kind 4 pairs a String with an Optional; every other kind expects two Lists for
        // combineLists.
        switch (this.kind) {
            case 4:
                return BankViewModel.combineBankCompany(this.viewModel, (String) obj, (Optional) obj2);
            default:
                return BankViewModel.combineLists(this.viewModel, (List) obj, (List) obj2);
        }
    }
}
