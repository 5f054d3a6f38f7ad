/*
 * Click listener for one bill row that, based on the type code fixed at construction, passes the
 * row's invoice id to either the holder's click callback or its delete callback.
 */
package bills;

import android.view.View;

import app.invoice.ui.InvoiceUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitesClickListener implements View.OnClickListener {
    public final int type;
    public final BillViewHolder viewHolder;
    public final InvoiceUiModel data;

    public RequisitesClickListener(BillViewHolder billViewHolder, InvoiceUiModel invoiceUiModel, int value) {
        this.type = value;
        this.viewHolder = billViewHolder;
        this.data = invoiceUiModel;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onClick; every other value, not only 1, routes the same invoice id to
        // onDeleteClick.
        switch (this.type) {
            case 0:
                BillViewHolder billViewHolder = this.viewHolder;
                InvoiceUiModel invoiceUiModel = this.data;
                Intrinsics.f(billViewHolder, "this$0");
                Intrinsics.f(invoiceUiModel, "$data");
                billViewHolder.onClick.invoke(invoiceUiModel.invoiceId);
                return;
            default:
                BillViewHolder billViewHolder2 = this.viewHolder;
                InvoiceUiModel invoiceUiModel2 = this.data;
                Intrinsics.f(billViewHolder2, "this$0");
                Intrinsics.f(invoiceUiModel2, "$data");
                billViewHolder2.onDeleteClick.invoke(invoiceUiModel2.invoiceId);
                return;
        }
    }
}
