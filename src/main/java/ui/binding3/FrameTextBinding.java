/*
 * Holds a FrameLayout root and one TextView from its layout; getRoot returns the root.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final TextView statusText;

    /**
     * statusText is the first TextView argument. The second TextView and the View are not kept.
     */
    public FrameTextBinding(FrameLayout frameLayout, TextView textView, TextView textView2, View view) {
        this.root = frameLayout;
        this.statusText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
