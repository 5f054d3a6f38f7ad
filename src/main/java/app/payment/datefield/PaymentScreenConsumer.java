/*
 * Connects the payment edit screen's view-model streams to its views by kind. Kind 0 passes the
 * request state to the action button, and kind 1 asks the view model to validate the fields. Kind
 * 2 hands field errors to the list adapter, and kind 3 toggles the loader. Any other kind reloads
 * the title and the whole field list when its Boolean is true. The adapter is shared: the last
 * kind replaces its items and values, and kind 2 sets errors on it.
 */
package app.payment.datefield;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.domain.enumerations._common.RequestState;
import com.teldevex.vtb.presentation.payment.ui.edit.adapter.PaymentAdapter;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.reactivex.functions.Consumer;

public final class PaymentScreenConsumer implements Consumer {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final PaymentEditFragment fragment;

    public PaymentScreenConsumer(PaymentEditFragment paymentEditFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentEditFragment this$0 = this.fragment;
                RequestState it = (RequestState) obj;
                PaymentEditFragment.Companion companion = PaymentEditFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoaderButton loaderButton = this$0.getBinding().paymentActionButton;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The RequestState is passed on unchanged, after checkNotNullExpressionValue
                // rejects a null state.
                loaderButton.setState(it);
                return;
            }
            case 1: {
                PaymentEditFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                PaymentEditFragment.Companion companion = PaymentEditFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each Unit event triggers exactly one validateFields call.
                this$0.getViewModel().validateFields();
                return;
            }
            case 2: {
                PaymentEditFragment this$0 = this.fragment;
                Map map = (Map) obj;
                PaymentEditFragment.Companion companion = PaymentEditFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The update is posted to the list's queue so it runs after any pending layout or
                // scroll pass. Changing the list during layout can throw, so the map is applied
                // later rather than now.
                // As PostedRunnable's case 17 does: the adapter shows the new field errors.
                this$0.getBinding().paymentRowRecycleView.post(() -> this$0.getAdapter().setErrors(map));
                return;
            }
            case 3: {
                PaymentEditFragment this$0 = this.fragment;
                Boolean visible = (Boolean) obj;
                PaymentEditFragment.Companion companion = PaymentEditFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoaderView loaderView = this$0.getBinding().paymentLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "binding.paymentLoader");
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                // 0 is View.VISIBLE and 8 is View.GONE.
                loaderView.setVisibility(visible.booleanValue() ? 0 : 8);
                return;
            }
            default: {
                PaymentEditFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                PaymentEditFragment.Companion companion = PaymentEditFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A false value does nothing, so the title and the list keep what they already
                // show.
                if (it.booleanValue()) {
                    // getScreenTitle yields a string resource id, which getString turns into the
                    // title text.
                    this$0.getBinding().titleText.setText(this$0.getString(this$0.getViewModel().getScreenTitle()));
                    PaymentAdapter adapter = this$0.getAdapter();
                    // As the casts below require, the pair's first part is the field collection
                    // and its second part is the map of selected values.
                    Pair allFields = this$0.getViewModel().getAllFields();
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(allFields, "data");
                    Logger2.info("PaymentAdapter: new fields");
                    // Replace the adapter's items and values with the new field set
                    adapter.items.clear();
                    // Clearing first drops old items and any keys the new map lacks, which addAll
                    // and putAll alone would keep.
                    adapter.selectedValues.clear();
                    adapter.items.addAll((Collection) allFields.getFirst());
                    adapter.selectedValues.putAll((Map) allFields.getSecond());
                    // Every row is redrawn because the whole list was replaced.
                    adapter.notifyDataSetChanged();
                    // Runs only after the adapter holds the new fields and values.
                    this$0.getViewModel().checkFieldsCompletion();
                    return;
                }
                return;
            }
        }
    }
}
