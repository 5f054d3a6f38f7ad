/*
 * Holds the title and subtitle text views of a layout whose root is a FrameLayout. getRoot returns
 * that FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The subtitle comes before the title in the arguments, so callers passing views by position
     * must keep that order.
     */
    public FrameLayoutBinding(FrameLayout root, View simpleImageView, TextView subtitleView, ConstraintLayout shimmerLayout, ImageView shimmerImageView, TextView titleView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
