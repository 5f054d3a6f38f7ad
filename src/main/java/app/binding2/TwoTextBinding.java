/*
 * Holds a title and a subtitle text view under a ConstraintLayout root, which getRoot returns.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * subtitleView is the second argument and titleView the third, so callers must pass them in
     * that order.
     */
    public TwoTextBinding(ConstraintLayout root, TextView subtitleView, TextView titleView, ConstraintLayout container) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
