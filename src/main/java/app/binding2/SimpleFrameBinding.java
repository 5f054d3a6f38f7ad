/*
 * Pairs a FrameLayout root with its single title text view; getRoot returns the root given to the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleFrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final TextView titleView;

    public SimpleFrameBinding(FrameLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
