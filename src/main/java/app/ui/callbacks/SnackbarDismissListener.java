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
        switch (this.mode) {
            case 0:
                BaseTransientBottomBar snackbar = this.snackbar;
                xn.h_2.f(snackbar, "$this_stylish");
                snackbar.b(3);
                return;
            default:
                BaseTransientBottomBar snackbar2 = this.snackbar;
                xn.h_2.f(snackbar2, "$this_apply");
                snackbar2.b(3);
                return;
        }
    }
}
