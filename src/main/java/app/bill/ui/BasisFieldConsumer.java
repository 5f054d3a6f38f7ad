/*
 * Receives values from two reactive streams of the basis page and routes each one by kind. Kind 0
 * passes the text typed in the field to the view model's basis. Any other kind writes a received
 * string back into the page's text field. One instance is built per subscription from the fragment
 * and a kind. For any kind other than 0, the fragment's view binding must be set before a value
 * arrives.
 */
package app.bill.ui;

import android.widget.TextView;

import app.binding3.ConstraintLayoutBinding;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class BasisFieldConsumer implements Consumer {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final BasisFragment fragment;

    public BasisFieldConsumer(BasisFragment basisFragment, int kind) {
        this.kind = kind;
        this.fragment = basisFragment;
    }

    @Override
    public final void accept(Object obj) {
        ConstraintLayoutBinding constraintLayoutBinding;
        // Kind 0 expects a CharSequence and any other kind expects a String, so a value of another
        // type fails the cast.
        switch (this.kind) {
            case 0: {
                NewBillBaseFragment this$0 = this.fragment;
                CharSequence charSequence = (CharSequence) obj;
                int pageIndex = BasisFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel2().setBasis(charSequence.toString());
                return;
            }
            default: {
                BasisFragment this$0 = this.fragment;
                String str = (String) obj;
                int pageIndex = BasisFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                constraintLayoutBinding = this$0.binding4;
                if (constraintLayoutBinding != null) {
                    ((TextInputEditText) constraintLayoutBinding.secondChild).setText(str, TextView.BufferType.EDITABLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
