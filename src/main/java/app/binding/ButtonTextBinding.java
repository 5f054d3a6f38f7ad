/*
 * Keeps typed references into a layout rooted in a ConstraintLayout: the root returned by getRoot,
 * an action button and a text view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * The stored text is the first TextView argument (fourth overall). The second ConstraintLayout
     * and the later TextViews are not kept.
     */
    public ButtonTextBinding(ConstraintLayout constraintLayout, Button button, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
