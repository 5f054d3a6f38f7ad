/*
 * Holds a pair of text views under a ConstraintLayout root so callers can set both values; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView firstText;
    public final ConstraintLayout root;
    public final TextView secondText;

    /**
     * The second ConstraintLayout is not stored. firstText and secondText follow the order of the
     * TextView arguments.
     */
    public TwoTextBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
