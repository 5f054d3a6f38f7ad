/*
 * Consumer for the requisites-sending screen; a type code fixed at construction picks which
 * stream's value accept handles. Branches navigate to the next screen, toggle the share button and
 * refill the rows adapter from a list, show the credentials alert when a flag is true, toggle the
 * loader, open the requisites menu sheet, or share the formatted requisites as plain text through
 * the system chooser. Dialogs are shown through DialogUtils with the parent fragment manager, and
 * the share branch reads its text from the requisites view model at the moment of the event.
 */
package requisites.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.requisites.alert.CredentialsAlertFragment;
import app.ui.BaseKoinFragment;
import app.ui.callbacks.DialogUtils;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import requisites.adapter.RequisitesAdapter;

import java.util.List;

import kotlin.Unit;

import um.d;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitesObserver implements d {
    /**
     * Codes 0 to 4 select their own branch; any other value reaches the share branch.
     */
    public final int type;
    public final RequisitesSendFragment fragment;

    public RequisitesObserver(RequisitesSendFragment requisitesSendFragment, int value) {
        this.type = value;
        this.fragment = requisitesSendFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Only case 1 sets this; it stays false unless that list is non-null and non-empty.
        boolean hasItems = false;
        switch (this.type) {
            case 0:
                BaseKoinFragment requisitesSendFragment = this.fragment;
                RequisitesSendFragment.Companion companion = RequisitesSendFragment.companion;
                Intrinsics.f(requisitesSendFragment, "this$0");
                // The event value is ignored; the target screen is taken from the view model's
                // screens at the time of the call.
                requisitesSendFragment.getRouter().navigateTo(requisitesSendFragment.getViewModel().getScreens().getNextScreen());
                return;
            case 1:
                RequisitesSendFragment requisitesSendFragment2 = this.fragment;
                List list = (List) obj;
                RequisitesSendFragment.Companion companion2 = RequisitesSendFragment.companion;
                Intrinsics.f(requisitesSendFragment2, "this$0");
                View button = requisitesSendFragment2.getBinding().shareRequisitesButton;
                Intrinsics.e(button, "binding.shareRequisitesButton");
                if (list != null && (!list.isEmpty())) {
                    hasItems = true;
                }
                // The two XORs cancel, so this reads as hasItems: a list of 2 rows gives VISIBLE
                // (0), an empty or null list gives GONE (8).
                button.setVisibility(((hasItems ^ true) ^ true) ? 0 : 8);
                RequisitesAdapter rowsAdapter = requisitesSendFragment2.rowsAdapter;
                Intrinsics.e(list, "it");
                // Rows are replaced even when the list is empty, which clears any earlier rows.
                rowsAdapter.replaceItems(list);
                return;
            case 2:
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                RequisitesSendFragment.Companion companion3 = RequisitesSendFragment.companion;
                Intrinsics.f(fragment, "this$0");
                Intrinsics.e(bool, "it");
                // A false value does nothing here; the alert is neither shown nor closed.
                if (bool.booleanValue()) {
                    CredentialsAlertFragment credentialsAlertFragment = new CredentialsAlertFragment();
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.e(parentFragmentManager, "parentFragmentManager");
                    DialogUtils.showDialog(fragment, credentialsAlertFragment, parentFragmentManager);
                    return;
                }
                return;
            case 3:
                RequisitesSendFragment requisitesSendFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                RequisitesSendFragment.Companion companion4 = RequisitesSendFragment.companion;
                Intrinsics.f(requisitesSendFragment3, "this$0");
                LoaderView loaderView = requisitesSendFragment3.getBinding().requisitesLoader;
                Intrinsics.e(loaderView, "binding.requisitesLoader");
                Intrinsics.e(bool2, "visible");
                // True shows the loader (0); false removes it from layout with GONE (8).
                loaderView.setVisibility(bool2.booleanValue() ? 0 : 8);
                return;
            case 4:
                Fragment fragment2 = this.fragment;
                // The Unit carries no data; each emission creates and shows a new menu sheet
                // instance.
                Unit unit = (Unit) obj;
                RequisitesSendFragment.Companion companion5 = RequisitesSendFragment.companion;
                Intrinsics.f(fragment2, "this$0");
                RequisitesMenuSheet requisitesMenuSheet = new RequisitesMenuSheet();
                FragmentManager parentFragmentManager2 = fragment2.getParentFragmentManager();
                Intrinsics.e(parentFragmentManager2, "parentFragmentManager");
                DialogUtils.showDialog(fragment2, requisitesMenuSheet, parentFragmentManager2);
                return;
            default:
                RequisitesSendFragment requisitesSendFragment4 = this.fragment;
                Unit unit2 = (Unit) obj;
                RequisitesSendFragment.Companion companion6 = RequisitesSendFragment.companion;
                Intrinsics.f(requisitesSendFragment4, "this$0");
                String formattedRequisites = requisitesSendFragment4.getRequisitesViewModel().getFormattedRequisites();
                // A null text means no chooser is started.
                if (formattedRequisites != null) {
                    // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts
                    // plain text receive the requisites, and createChooser makes the user pick one
                    // under the given title.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", formattedRequisites);
                    requisitesSendFragment4.startActivity(Intent.createChooser(intent, "Отправить реквизиты через:"));
                    return;
                }
                return;
        }
    }
}
