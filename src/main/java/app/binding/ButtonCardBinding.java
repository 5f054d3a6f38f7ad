/*
 * Holds direct references to views of one layout rooted in a ConstraintLayout, so callers reach
 * its button, inner content layout and a text view without lookups. getRoot returns the root
 * passed as the first constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * Argument order must match the caller's. The stored views are the first, second, fifth and
     * eighth arguments; the rest are accepted but not kept.
     */
    public ButtonCardBinding(ConstraintLayout constraintLayout, Button button2, ConstraintLayout constraintLayout2, ImageView imageView, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.button = button2;
        this.contentLayout = constraintLayout3;
        this.text = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
