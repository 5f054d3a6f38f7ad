/*
 * Exposes an image, a LoaderView and an inner content layout from a layout rooted in a
 * ConstraintLayout, letting callers change each of them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class LoaderImageBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView image;
    public final LoaderView loader;
    public final ConstraintLayout root;

    /**
     * The leading View and both TextViews are not stored. contentLayout is the second
     * ConstraintLayout argument, separate from the root.
     */
    public LoaderImageBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, LoaderView loaderView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.image = imageView;
        this.loader = loaderView;
        this.contentLayout = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
