/*
 * Handles clicks in a BankDeletionDialog, with the type given at construction choosing the action.
 * Type 0 first posts a fragment result under BANK_DELETION_REQUEST_KEY, with
 * BANK_DELETION_REQUEST_RESULT set to true, and then dismisses the dialog. Every other type only
 * dismisses it.
 */
package app.bank2;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    public final int type;
    public final BankDeletionDialog dialog;

    public SheetClickListener(BankDeletionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Confirms the deletion to the caller before closing
                kotlin.Pair[] pairs = new kotlin.Pair[1];
                pairs[0] = new kotlin.Pair<>("BANK_DELETION_REQUEST_RESULT", Boolean.TRUE);
                androidx.fragment.app.FragmentKt.setFragmentResult(dialog, "BANK_DELETION_REQUEST_KEY", androidx.core.os.BundleKt.bundleOf(pairs));
                dialog.dismiss();
                return;
            }
            // No result is set on this path, so a listener registered for
            // BANK_DELETION_REQUEST_KEY is not called when the dialog closes this way.
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
