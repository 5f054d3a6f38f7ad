/*
 * Holds a ConstraintLayout root with an image view and a text view; all three are final and set
 * once, and getRoot returns the root cast to View.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(final ConstraintLayout root, final ImageView imageView, final TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
