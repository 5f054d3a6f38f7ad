/*
 * Handles the two buttons of a logout dialog: kind 0 reports true to the dialog's
 * ConfirmationListener, any other kind reports false, and both then dismiss the dialog.
 */
package app.ui;

import android.view.View;

import app.offer.ConfirmationListener;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final LogoutDialog owner;

    public DialogButtonClickListener(LogoutDialog logoutDialog, int kind) {
        this.kind = kind;
        this.owner = logoutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LogoutDialog logoutDialog = this.owner;
                int defaultCode = LogoutDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(logoutDialog, "this$0");
                // The listener is fetched on each click, so one set after this object was built is
                // still used; with none set, the click only dismisses.
                ConfirmationListener listener = logoutDialog.getListener();
                if (listener != null) {
                    listener.onConfirmed(true);
                }
                // Dismissal is requested only after the listener has been told.
                logoutDialog.dismiss();
                return;
            default:
                LogoutDialog logoutDialog2 = this.owner;
                int defaultCode2 = LogoutDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(logoutDialog2, "this$0");
                ConfirmationListener listener2 = logoutDialog2.getListener();
                if (listener2 != null) {
                    listener2.onConfirmed(false);
                }
                logoutDialog2.dismiss();
                return;
        }
    }
}
