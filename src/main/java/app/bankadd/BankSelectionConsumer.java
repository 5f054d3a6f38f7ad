/*
 * Routes the bank-add start screen's events to navigation or dialogs. Each instance is bound to
 * one BankAddStartFragment and an integer, fixed at construction, that picks which event it
 * handles and how it reads the incoming object: a Boolean, a BankType or a Unit. The fragment
 * supplies the router, view models and parent FragmentManager that every branch uses, so the
 * fragment must still be attached when accept runs.
 */
package app.bankadd;

import androidx.fragment.app.FragmentManager;

import app.facade.BankFacade;
import app.bankauth.web.SberWebAuthAlertFragment;
import app.bankauth.web.TinkoffWebAuthAlertFragment;
import app.ui.callbacks.DialogUtils;

import com.teldevex.vtb.domain.enumerations.bank.BankType;

import reflection.KProperty;

import consumers.Consumer2;

import lang.Unit;

import runtime.Intrinsics;

import java.util.Objects;

/**
 * Event consumer for the bank add start screen
 */
public final class BankSelectionConsumer implements Consumer2 {
    /**
     * Picks the branch in accept: 0 and 1 have their own cases, and any other value takes the Unit
     * branch.
     */
    public final int classId;
    public final BankAddStartFragment receiver;

    public BankSelectionConsumer(BankAddStartFragment fragment, int classId) {
        this.classId = classId;
        this.receiver = fragment;
    }

    @Override // consumers.Consumer2
    public final void accept(Object obj) {
        // Each branch casts obj to the type its event emits, so pairing a classId with the wrong
        // event source fails with a ClassCastException.
        switch (this.classId) {
            case 0:
                BankAddStartFragment this$0 = this.receiver;
                Boolean show = (Boolean) obj;
                KProperty<Object>[] delegated = BankAddStartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Boolean is cast but never read, so any emitted value, true or false, opens
                // the VTB auth screen from the bank facade.
                this$0.getRouter().navigateTo(BankFacade.BankFacadeDefaults.getAuthScreen(this$0.getViewModel().getBankFacade(), BankType.VTB, false, 2, null));
                return;
            case 1:
                BankAddStartFragment selectionFragment = this.receiver;
                BankType selectedBank = (BankType) obj;
                KProperty<Object>[] delegatedForBank = BankAddStartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectionFragment, "this$0");
                // A null selection does nothing, and so does any bank other than TOCHKA, SBER or
                // TINKOFF, through the default case.
                if (selectedBank != null) {
                    switch (selectedBank) {
                        case TOCHKA:
                            selectionFragment.getRouter().navigateTo(selectionFragment.getViewModel().getBankFacade().getConnectScreen(BankType.TOCHKA));
                            return;
                        case SBER:
                            SberWebAuthAlertFragment.Companion sberCompanion = SberWebAuthAlertFragment.Companion;
                            Objects.requireNonNull(sberCompanion);
                            // The alert is built with its no-arg constructor; the companion is
                            // only null-checked, not used to create it.
                            SberWebAuthAlertFragment sberWebAuthAlertFragment = new SberWebAuthAlertFragment();
                            FragmentManager parentFragmentManager = selectionFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                            // The dialog goes on the parent fragment manager, so it is owned by
                            // the host's manager rather than the start fragment's child manager.
                            DialogUtils.showFragment(selectionFragment, sberWebAuthAlertFragment, parentFragmentManager);
                            return;
                        case TINKOFF:
                            TinkoffWebAuthAlertFragment.Companion tinkoffCompanion = TinkoffWebAuthAlertFragment.Companion;
                            Objects.requireNonNull(tinkoffCompanion);
                            TinkoffWebAuthAlertFragment tinkoffWebAuthAlertFragment = new TinkoffWebAuthAlertFragment();
                            FragmentManager fragmentManager = selectionFragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
                            DialogUtils.showFragment(selectionFragment, tinkoffWebAuthAlertFragment, fragmentManager);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            default:
                // Any unmatched classId lands here, so a new event type needs its own case above
                // or it will be treated as a connect request.
                BankAddStartFragment connectFragment = this.receiver;
                Unit unit = (Unit) obj;
                KProperty<Object>[] delegatedForConnect = BankAddStartFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                connectFragment.getBankAddViewModel().openConnectBankScreen();
                return;
        }
    }
}
