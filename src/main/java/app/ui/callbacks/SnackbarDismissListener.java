/*
 * Click listener that dismisses the held Snackbar whenever the view it is attached to is clicked;
 * the clicked view itself is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int mode;

    public SnackbarDismissListener(Snackbar snackbar, int mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both modes call dismiss on the same snackbar; they differ only in the name reported if
        // the field is null.
        switch (this.mode) {
            case 0:
                BaseTransientBottomBar snackbar = this.snackbar;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbar, "$this_stylish");
                snackbar.dismiss();
                return;
            default:
                BaseTransientBottomBar snackbar2 = this.snackbar;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbar2, "$this_apply");
                snackbar2.dismiss();
                return;
        }
    }
}
