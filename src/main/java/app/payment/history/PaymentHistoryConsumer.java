/*
 * Pushes a list from an event stream into the payment selection screen's adapter, with kind
 * choosing the target. Kind 0 treats the list as payment history and shows the history title only
 * when the list has items. Any other kind stores the list as the current selection. Both then
 * redraw the whole adapter.
 */
package app.payment.history;

import adapter.PaymentHistoryAdapter;

import android.view.View;

import functions.Consumer2;

import internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PaymentHistoryConsumer implements Consumer2 {
    public final int kind;
    public final PaymentSelectionFragment target;

    public PaymentHistoryConsumer(PaymentSelectionFragment paymentSelectionFragment, int kind) {
        this.kind = kind;
        this.target = paymentSelectionFragment;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentSelectionFragment fragment = this.target;
                List it = (List) obj;
                PaymentSelectionFragment.Companion companion = PaymentSelectionFragment.companion;
                // Kotlin's check throws if the fragment reference is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View titleView = fragment.getBinding().paymentHistoryTitle;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.paymentHistoryTitle");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Gives VISIBLE (0) for a non-empty list and GONE (8) for an empty one, so the
                // title takes no space when there is no history.
                titleView.setVisibility(it.isEmpty() ^ true ? 0 : 8);
                PaymentHistoryAdapter adapter = fragment.getAdapter();
                // Throws NullPointerException if the fragment has no adapter, before the field is
                // assigned.
                Objects.requireNonNull(adapter);
                adapter.history = it;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                PaymentSelectionFragment fragment = this.target;
                List it = (List) obj;
                PaymentSelectionFragment.Companion companion = PaymentSelectionFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentHistoryAdapter adapter = fragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Objects.requireNonNull(adapter);
                // notifyDataSetChanged must follow each assignment, or the list keeps showing the
                // old rows.
                adapter.selection = it;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
