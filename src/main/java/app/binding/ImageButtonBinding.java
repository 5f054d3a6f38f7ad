/*
 * Gives typed access to a text view, a button and an inner content layout inside a
 * ConstraintLayout root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * The order differs from ButtonCardBinding. Here text is the fourth argument, button the fifth
     * and contentLayout the sixth (the third ConstraintLayout), not the second.
     */
    public ImageButtonBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, Button button2, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.text = textView;
        this.button = button2;
        this.contentLayout = constraintLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
