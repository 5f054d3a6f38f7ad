/*
 * Keeps a FrameLayout root, a button and a title text view from a layout that also contains a
 * LoaderView. No field holds the loader, so this binding offers no handle to it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class LoaderButtonBinding implements ViewBinding {
    public final Button button;
    public final FrameLayout root;
    public final TextView titleText;

    /**
     * The View, LoaderView and ConstraintLayout arguments are not stored; getRoot returns the
     * frame passed first.
     */
    public LoaderButtonBinding(FrameLayout frameLayout, View view, LoaderView loaderView, ConstraintLayout constraintLayout, Button button2, TextView textView) {
        this.root = frameLayout;
        this.button = button2;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
