/*
 * Handles the button clicks of a ForgotPinDialog. Each instance reports a yes or no answer to the
 * dialog's listener and then closes the dialog, so one class serves both buttons.
 */
package app.dialog;

import android.view.View;

import app.offer.ForgotPinListener;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int variant;

    public final ForgotPinDialog dialog;

    public DialogButtonListener(ForgotPinDialog forgotPinDialog, int variant) {
        this.variant = variant;
        this.dialog = forgotPinDialog;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 reports a positive answer to the listener, any other variant a negative one
        switch (this.variant) {
            case 0: {
                ForgotPinDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The listener is looked up on every click, not when the button is wired. When no
                // listener is set, the answer is dropped, but the dialog is still dismissed.
                ForgotPinListener listener = dialog.getListener();
                if (listener != null) {
                    listener.onResult(true);
                }
                dialog.dismiss();
                return;
            }
            default: {
                ForgotPinDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ForgotPinListener listener = dialog.getListener();
                if (listener != null) {
                    listener.onResult(false);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
