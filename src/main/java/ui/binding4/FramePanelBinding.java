/*
 * Holds a FrameLayout root and four text views, label, caption, hint and footer, for callers to
 * fill in.
 */
package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePanelBinding implements ViewBinding {
    public final TextView caption;
    public final TextView footer;
    public final TextView hint;
    public final TextView label;
    public final FrameLayout rootView;

    /**
     * Takes eleven views, most of them TextViews. The fields come from the seventh to tenth
     * arguments, so a mix-up in the order compiles and shows only as text in the wrong view.
     */
    public FramePanelBinding(FrameLayout rootView, View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout container, TextView label, TextView caption, TextView hint, TextView footer, TextView textView4) {
        this.rootView = rootView;
        this.label = label;
        this.caption = caption;
        this.hint = hint;
        this.footer = footer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
