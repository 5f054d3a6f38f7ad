/*
 * Serves two streams of a payment field page by kind. Kind 0 shows or hides the page's loader from
 * a Boolean. Any other kind takes a Unit event and asks the view model to show the next screen.
 * Kind 0 needs the base binding to be non-null when a value arrives.
 */
package app.payment.datefield;

import app.binding2.SpinnerBinding;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PaymentLoaderConsumer implements Consumer {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final PaymentFieldBaseFragment fragment;

    public PaymentLoaderConsumer(PaymentFieldBaseFragment paymentFieldBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentFieldBaseFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentFieldBaseFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SpinnerBinding spinnerBinding = this$0.getBaseBinding();
                // checkNotNull fails at once if getBaseBinding returns null, before the loader is
                // touched.
                Intrinsics.checkNotNull(spinnerBinding);
                LoaderView loaderView = (LoaderView) spinnerBinding.loader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "baseBinding.paymentFieldLoader");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE).
                loaderView.setVisibility(it.booleanValue() ? 0 : 8);
                return;
            }
            default: {
                PaymentFieldBaseFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Unit carries no data; only the arrival of the event matters.
                this$0.getViewModel().showNextScreen();
                return;
            }
        }
    }
}
