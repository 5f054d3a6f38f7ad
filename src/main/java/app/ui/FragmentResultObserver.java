/*
 * Turns values from a um.d stream into UI feedback on a BaseKoinFragment. Kind 0 shows the value
 * as a toast string. Any other kind treats the value as an ErrorUiModel and shows it in a new
 * ErrorDialogFragment through the fragment's child fragment manager. The value is cast without a
 * check, so each instance must be attached to a stream of the matching type.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.offer.ErrorDialogFragment;
import app.ui.callbacks.DialogUtils;
import error.ErrorUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultObserver implements um.d {
    public final int kind;
    public final BaseKoinFragment owner;

    public FragmentResultObserver(BaseKoinFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                BaseKoinFragment baseKoinFragment = this.owner;
                String str = (String) value;
                int defaultCode = BaseKoinFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(baseKoinFragment, "this$0");
                // A null message throws here instead of reaching showToast.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                DialogUtils.showToast(baseKoinFragment, str);
                return;
            default:
                Fragment fragment = this.owner;
                ErrorUiModel errorUiModel = (ErrorUiModel) value;
                int defaultCode2 = BaseKoinFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.FACTORY;
                Intrinsics.checkNotNullExpressionValue(errorUiModel, "it");
                ErrorDialogFragment newInstance = companion.newInstance(errorUiModel);
                // Using the child manager ties the error dialog to this fragment's lifecycle
                // rather than the activity's.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.showDialog(fragment, newInstance, childFragmentManager);
                return;
        }
    }
}
