/*
 * Takes one value in accept and acts on a BankAuthWebFragment with it, the action picked by the
 * variant set at construction. An ErrorUiModel becomes an ErrorDialog shown over the fragment, or
 * a BankConnectionV3's url is loaded into the fragment's web view. Both fields are final, so an
 * instance keeps one branch for its whole life, and its caller must hand it values of the type
 * that branch casts to.
 */
package app.bankauth.web;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.offer.ErrorDialog;
import app.ui.callbacks.DialogUtils;
import error.ErrorUiModel;
import payment.BankConnectionV3;

import kotlin.jvm.internal.Intrinsics;

// variant 0 shows an error dialog, any other value loads the bank connection URL.
public final class FragmentResultConsumer implements um.d {
    public final int variant;
    public final BankAuthWebFragment fragment;

    public FragmentResultConsumer(BankAuthWebFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                // The cast throws ClassCastException if a variant-0 instance receives anything
                // other than an ErrorUiModel.
                ErrorUiModel it = (ErrorUiModel) obj;
                BankAuthWebFragment.Companion companion = BankAuthWebFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ErrorDialog.Companion companion2 = ErrorDialog.Companion;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ErrorDialog create = companion2.create(it);
                // Using the child manager places the dialog under this fragment's own fragment
                // manager instead of the activity's.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.showDialog(fragment, create, childFragmentManager);
                return;
            default:
                BankAuthWebFragment webFragment = this.fragment;
                BankConnectionV3 connection = (BankConnectionV3) obj;
                BankAuthWebFragment.Companion fragmentCompanion = BankAuthWebFragment.Companion;
                Intrinsics.checkNotNullParameter(webFragment, "this$0");
                // Only the connection's url is read, and it is passed straight to the WebView held
                // in the fragment's binding.
                webFragment.getBinding().webView.loadUrl(connection.url);
                return;
        }
    }
}
