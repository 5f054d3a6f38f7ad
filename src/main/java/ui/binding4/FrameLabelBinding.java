/*
 * Holds a FrameLayout root and the single AppCompatTextView label inside it, and getRoot returns
 * the root.
 */
package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class FrameLabelBinding implements ViewBinding {
    public final AppCompatTextView label;
    public final FrameLayout rootView;

    /**
     * The label field comes from the second argument, textView.
     */
    public FrameLabelBinding(FrameLayout rootView, AppCompatTextView textView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
