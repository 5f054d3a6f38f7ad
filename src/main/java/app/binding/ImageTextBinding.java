/*
 * Pairs an ImageView with a text view under a ConstraintLayout root; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * Only the first ConstraintLayout becomes the root; the second one passed in is not stored.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
