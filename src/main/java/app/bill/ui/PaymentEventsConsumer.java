/*
 * Handles two streams of the company page by kind. Kind 0 opens a dialog that shows the adapter
 * value held by the fragment. Any other kind writes a received string into the page's text field.
 * The fragment's binding must be set before a string arrives.
 */
package app.bill.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import ui.binding4.SwitchableLayoutBinding;
import app.ui.callbacks.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PaymentEventsConsumer implements Consumer {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final CompanyFragment fragment;

    public PaymentEventsConsumer(CompanyFragment companyFragment, int kind) {
        this.kind = kind;
        this.fragment = companyFragment;
    }

    @Override
    public final void accept(Object obj) {
        SwitchableLayoutBinding switchableLayoutBinding;
        switch (this.kind) {
            case 0: {
                CompanyFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                int pageIndex = CompanyFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NewBillFragment2 adapter = this$0.lazyAdapter.getValue();
                // The child fragment manager ties the shown dialog to this fragment rather than to
                // the activity.
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context when the tap event arrives.
                DialogUtils.show(this$0.requireContext(), adapter, childFragmentManager);
                return;
            }
            default: {
                CompanyFragment this$0 = this.fragment;
                String str = (String) obj;
                int pageIndex = CompanyFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                switchableLayoutBinding = this$0.binding3;
                // Before the binding is set, the string is not written and an
                // UninitializedPropertyAccessException naming binding is thrown instead.
                if (switchableLayoutBinding != null) {
                    ((TextInputEditText) switchableLayoutBinding.endAnchor).setText(str, TextView.BufferType.NORMAL);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
