/*
 * Routes many stream events from the bill-check screen through one Consumer class, with the id
 * fixed at construction picking the branch. Each branch does one of three things: it calls the
 * fragment's view model, shows a dialog through the fragment's parent fragment manager, or updates
 * a view in the fragment's binding. The emitted value is read only by the branches that need it,
 * and its expected type differs per id.
 */
package app.checkbill;

import android.view.View;
import android.widget.TextView;

import app.requisites2.RequisitesBankInfo;

import app.ui.callbacks.DialogUtils;

import braraLix.BraraLixDialog;

import billcheck.BillCheckServiceAdapter;

import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;

import requisites.BillRequisitesAlertFragment;

import io.reactivex.functions.Consumer;

public final class CheckBillClickListener implements Consumer {

    // Selects which of the shared callbacks this instance runs.
    public final int id;
    /**
     * Fragment whose context, fragment manager, view model, binding and services adapter are read
     * at call time, not captured at construction.
     */
    public final CheckBillFragment owner;

    public CheckBillClickListener(CheckBillFragment owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Ids 0, 1, 3 and 5 to 8 ignore the emitted value, while 2, 4, 9 to 12 and the default
        // cast it, so wiring an id to the wrong stream throws ClassCastException.
        switch (id) {
            case 0:
                owner.getViewModel().getBankAccounts();
                return;
            case 1:
                DialogUtils.show(
                        owner.requireContext(),
                        new BraraLixDialog(),
                        owner.getParentFragmentManager()
                );
                return;
            case 2: {
                RequisitesBankInfo bankInfo = (RequisitesBankInfo) o;
                BillRequisitesAlertFragment fragment = new BillRequisitesAlertFragment();
                // Passes the bank info as a fragment argument under the key BANK_INFO rather than
                // through a constructor, so it lives in the fragment's arguments bundle.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("BANK_INFO", bankInfo)));
                DialogUtils.show(
                        owner.requireContext(),
                        fragment,
                        owner.getParentFragmentManager()
                );
                return;
            }
            case 3:
                owner.getViewModel().addAndOpenNewService();
                return;
            case 4:
                // A null Boolean fails on unboxing; true shows the loader, and false uses GONE so
                // it takes no layout space.
                owner.getBinding().checkBillLoader.setVisibility((Boolean) o ? View.VISIBLE : View.GONE);
                return;
            // Ids 5 and 6 both return to page 0, while 7 and 8 go to pages 1 and 2.
            case 5:
                owner.getViewModel().returnBillPage(0);
                return;
            case 6:
                owner.getViewModel().returnBillPage(0);
                return;
            case 7:
                owner.getViewModel().returnBillPage(1);
                return;
            case 8:
                owner.getViewModel().returnBillPage(2);
                return;
            case 9:
                owner.getBinding().checkNumberEditText.setText((String) o, TextView.BufferType.NORMAL);
                return;
            case 10:
                owner.getBinding().checkDateEditText.setText((String) o, TextView.BufferType.NORMAL);
                return;
            case 11:
                owner.getBinding().checkBuyerEditText.setText((String) o, TextView.BufferType.NORMAL);
                return;
            case 12:
                owner.getBinding().checkBasisEditText.setText((String) o, TextView.BufferType.NORMAL);
                return;
            // Any id above 12 replaces the adapter's items with the emitted list, then calls
            // notifyDataSetChanged so every row is redrawn.
            default: {
                BillCheckServiceAdapter servicesAdapter = owner.getServicesAdapter();
                servicesAdapter.setItems((List) o);
                servicesAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
