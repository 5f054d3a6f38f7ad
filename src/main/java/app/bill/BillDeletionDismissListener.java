/*
 * Lets one click-listener class serve both buttons of the bill deletion dialog, with caseIndex
 * choosing the reaction. Index 0 hands the fragment, the key BILL_DELETION_REQUEST_KEY and a value
 * built from the single pair BILL_DELETION_REQUEST_RESULT to true over to u.c_2.u0, then
 * dismisses. Every other index only dismisses.
 */
package app.bill;

import android.view.View;

import do_.h_2;

import on.f_2;

public final class BillDeletionDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the result branch, any other value falls to the
     * dismiss-only default.
     */
    public final int caseIndex;
    public final BillDeletionDialogFragment dialog;

    public BillDeletionDismissListener(BillDeletionDialogFragment billDeletionDialogFragment, int i) {
        this.caseIndex = i;
        this.dialog = billDeletionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BillDeletionDialogFragment billDeletionDialogFragment = this.dialog;
                h_2<Object>[] properties = BillDeletionDialogFragment.delegatedProperties;
                xn.h_2.f(billDeletionDialogFragment, "this$0");
                f_2[] pairs = new f_2[1];
                Boolean bool = Boolean.TRUE;
                pairs[0] = new f_2<>("BILL_DELETION_REQUEST_RESULT", bool);
                // The key and the result pair are passed before dismiss(), while the fragment is
                // still showing.
                u.c_2.u0(billDeletionDialogFragment, "BILL_DELETION_REQUEST_KEY", e9.a_2.b(pairs));
                billDeletionDialogFragment.dismiss();
                return;
            default:
                BillDeletionDialogFragment dismissedFragment = this.dialog;
                h_2<Object>[] dismissProperties = BillDeletionDialogFragment.delegatedProperties;
                xn.h_2.f(dismissedFragment, "this$0");
                dismissedFragment.dismiss();
                return;
        }
    }
}
