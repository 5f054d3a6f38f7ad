/*
 * Holds a Toolbar, a button and an inner content layout inside a ConstraintLayout root; getRoot
 * returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /**
     * contentLayout is the second ConstraintLayout argument (fourth overall). None of the three
     * TextView arguments is stored, so their text cannot be changed through this binding.
     */
    public ToolbarButtonBinding(ConstraintLayout constraintLayout, Button button2, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, Toolbar toolbar2, TextView textView3) {
        this.root = constraintLayout;
        this.button = button2;
        this.contentLayout = constraintLayout2;
        this.toolbar = toolbar2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
