/*
 * Exposes the ConstraintLayout root and an image button of one layout as final fields assigned in
 * the constructor; getRoot returns the stored root as a View.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageButtonBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageButton imageButton;

    public ConstraintImageButtonBinding(final ConstraintLayout root, final ImageButton imageButton, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2) {
        this.root = root;
        this.imageButton = imageButton;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
