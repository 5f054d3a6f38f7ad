/*
 * Holds a ConstraintLayout root and the one TextView shown in it; getRoot returns the root, not
 * the TextView.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final TextView message;
    public final ConstraintLayout root;

    public TextLayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.message = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
