/*
 * Exposes the amount text and the deadline title text of a payment info block, rooted in a
 * FrameLayout rather than a ConstraintLayout. Both references are final and set in the
 * constructor, and getRoot returns that FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentInfoBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final TextView amountTextView;

    public final TextView deadlineTitleTextView;

    public PaymentInfoBinding(FrameLayout rootView, TextView amountTextView,
            View borderView, ConstraintLayout constraintLayout,
            TextView amountTitleTextView, TextView deadlineTitleTextView,
            TextView deadlineTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.deadlineTitleTextView = deadlineTitleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
