/*
 * Wraps a layout rooted in a ConstraintLayout, keeping the root for getRoot and the Button given
 * as the fifth constructor argument. The other views passed in are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout root;

    public ButtonLayoutBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, TextView textView, Button button2, TextView textView2) {
        this.root = constraintLayout;
        this.button = button2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
