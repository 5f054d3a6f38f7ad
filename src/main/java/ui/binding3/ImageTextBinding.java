/*
 * Holds an icon, a label and the ConstraintLayout root of one layout; getRoot returns that root.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    /**
     * Only the first three arguments are kept. The second ImageView, the View and the second
     * ConstraintLayout are dropped.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, View view, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
