/*
 * Drives the paging screen of the new-bill flow from view-model streams, chosen by kind. Kind 0
 * shows or hides the loader, and kind 1 enables the next button. Kind 2 handles a next tap. Any
 * other kind records the page now shown and updates the progress bar and text. The fragment's
 * currentPage is the shared state: the last kind writes it and kind 2 reads it, so a next tap acts
 * on the page last reported.
 */
package app.bill.ui;

import android.widget.Button;

import app.ui.callbacks.DialogUtils;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import reactive.Consumer2;

public final class NewBillStepConsumer implements Consumer2 {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final NewBillFragment fragment;

    public NewBillStepConsumer(NewBillFragment newBillFragment, int kind) {
        this.kind = kind;
        this.fragment = newBillFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                NewBillFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                KProperty<Object>[] properties = NewBillFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoaderView loaderView = this$0.getBinding2().newBillLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "binding.newBillLoader");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loader takes no layout space.
                loaderView.setVisibility(it.booleanValue() ? 0 : 8);
                return;
            }
            case 1: {
                NewBillFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                KProperty<Object>[] properties = NewBillFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Button button = this$0.getBinding2().nextButton;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                button.setEnabled(it.booleanValue());
                return;
            }
            case 2: {
                NewBillFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                KProperty<Object>[] properties = NewBillFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The keyboard is hidden before either branch, so it closes whether another page
                // opens or the draft is created.
                DialogUtils.hideKeyboard(this$0);
                // Pages 0..3: advance until the last one, then create the draft
                int page = this$0.currentPage;
                // Page 2 opens page 3. At page 3, or any higher value, createDraft runs instead.
                if (page < 3) {
                    this$0.getViewModel3().openBillPage(page + 1);
                    return;
                } else {
                    this$0.getViewModel3().createDraft();
                    return;
                }
            }
            default: {
                NewBillFragment this$0 = this.fragment;
                Integer it = (Integer) obj;
                KProperty<Object>[] properties = NewBillFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$0.currentPage = it.intValue();
                // Integer division: page 0 gives 25, page 1 gives 50 and page 3 gives 100.
                this$0.getBinding2().progressBar.setProgress(((this$0.currentPage + 1) * 100) / 4);
                // The string gets the one-based page number and the fixed total of 4, so page 1
                // supplies 2 and 4.
                this$0.getBinding2().progressText.setText(this$0.getString(R.string.task_payment_page_progress, Integer.valueOf(this$0.currentPage + 1), 4));
                return;
            }
        }
    }
}
