/*
 * Keeps references to the views of one layout whose root is a ConstraintLayout and exposes that
 * root through getRoot.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final Button button;

    public ConstraintRootBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, TextView textView, TextView textView2, TextView textView3, Button button) {
        this.root = constraintLayout;
        // The stored text view is the fifth constructor argument, textView2, not the first
        // TextView passed.
        this.textView = textView2;
        this.button = button;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
