/*
 * Gives typed access to one layout whose root is a ConstraintLayout holding a button and a text
 * view. getRoot returns the same ConstraintLayout that was passed to the constructor, cast to
 * View.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final Button button;
    public final TextView textView;

    public ButtonTextBinding(final ConstraintLayout root, final Button button, final TextView textView, final ImageView imageView, final View view, final TextView textView2, final TextView textView3) {
        this.root = root;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
