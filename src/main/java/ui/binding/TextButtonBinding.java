/*
 * Gives typed access to a text view and a button inside a ConstraintLayout root; the fields are
 * final and assigned once in the constructor, and getRoot returns that root cast to View.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView textView;
    public final Button button;

    public TextButtonBinding(final ConstraintLayout root, final TextView textView, final Button button, final ImageView imageView, final View view, final TextView textView2) {
        this.root = root;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
