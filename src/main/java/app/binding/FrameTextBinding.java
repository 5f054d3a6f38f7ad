/*
 * Exposes a FrameLayout root and one title text view from a layout; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView titleText;

    /**
     * The title is the second TextView argument (fifth overall). The plain View, the
     * ConstraintLayout, the image and the other texts are not kept.
     */
    public FrameTextBinding(FrameLayout frameLayout, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        this.root = frameLayout;
        this.titleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
