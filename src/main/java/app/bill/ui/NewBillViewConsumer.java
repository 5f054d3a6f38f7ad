/*
 * Updates the shared chrome of the new-bill pages from view-model streams, chosen by kind. Kind 0
 * enables the next button, and kind 1 handles a next tap. Kind 2 records the shown page and
 * updates the progress. Any other kind shows or hides the loader. Kinds 1 and 2 share the
 * fragment's selectedPage: kind 2 writes it, and kind 1 reads it to choose between opening the
 * following page and creating the draft. Every kind except 1 reads the fragment's binding, which
 * must be non-null when a value arrives.
 */
package app.bill.ui;

import android.widget.ProgressBar;

import app.binding3.ToolbarScreenBinding;
import app.ui.callbacks.DialogUtils;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import reactive.Consumer2;

public final class NewBillViewConsumer implements Consumer2 {

    // Selects which of the fragment's subscriptions this consumer serves
    public final int kind;

    public final NewBillBaseFragment fragment;

    public NewBillViewConsumer(NewBillBaseFragment newBillBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = newBillBaseFragment;
    }

    @Override
    public final void accept(Object obj) {
        ToolbarScreenBinding toolbarScreenBinding;
        switch (this.kind) {
            case 0: {
                NewBillBaseFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int defaultPage = NewBillBaseFragment.defaultPage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                toolbarScreenBinding = this$0.binding;
                // checkNotNull throws if the binding is null when the value arrives, so the button
                // is never touched through a null binding.
                Intrinsics.checkNotNull(toolbarScreenBinding);
                MaterialButton materialButton = (MaterialButton) toolbarScreenBinding.nextButton;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                materialButton.setEnabled(it.booleanValue());
                return;
            }
            case 1: {
                NewBillBaseFragment this$0 = this.fragment;
                Unit unit = (Unit) obj;
                int defaultPage = NewBillBaseFragment.defaultPage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogUtils.hideKeyboard(this$0);
                // Pages 0..3: advance until the last one, then create the draft
                int page = this$0.selectedPage;
                // With four pages, selectedPage 0, 1 or 2 opens the next page, and 3 or more
                // creates the draft; for example, 2 opens 3.
                if (page < 3) {
                    this$0.getViewModel2().openBillPage(page + 1);
                    return;
                } else {
                    this$0.getViewModel2().createDraft();
                    return;
                }
            }
            case 2: {
                NewBillBaseFragment this$0 = this.fragment;
                Integer it = (Integer) obj;
                int defaultPage = NewBillBaseFragment.defaultPage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The page is stored before the progress math, so the bar, the text and a later
                // next tap all use the same page.
                this$0.selectedPage = it.intValue();
                toolbarScreenBinding = this$0.binding;
                Intrinsics.checkNotNull(toolbarScreenBinding);
                ((ProgressBar) toolbarScreenBinding.progressBar).setProgress(((this$0.selectedPage + 1) * 100) / 4);
                ToolbarScreenBinding currentBinding = this$0.binding;
                Intrinsics.checkNotNull(currentBinding);
                // Passes the one-based page and the fixed total of 4 to the progress string; page
                // 2 supplies 3 and 4.
                currentBinding.progressText.setText(this$0.getString(R.string.task_payment_page_progress, Integer.valueOf(this$0.selectedPage + 1), 4));
                return;
            }
            default: {
                NewBillBaseFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int defaultPage = NewBillBaseFragment.defaultPage;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                toolbarScreenBinding = this$0.binding;
                Intrinsics.checkNotNull(toolbarScreenBinding);
                LoaderView loaderView = (LoaderView) toolbarScreenBinding.newBillLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "baseBinding.newBillLoader");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so the hidden loader
                // frees its layout space.
                loaderView.setVisibility(it.booleanValue() ? 0 : 8);
                return;
            }
        }
    }
}
