package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

// Several layouts share this binding; variant tells which one it holds.
public final class FrameBinding implements ViewBinding {
    public final int variant;
    public final Object rootView;
    public final Object containerLayout;

    /**
     * The root is stored untyped, and its real class is only known from the variant.
     */
    public FrameBinding(ViewGroup rootView, View containerLayout, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.containerLayout = containerLayout;
    }

    // Variant 0 has a FrameLayout root, all others a ConstraintLayout.
    @Override
    public View getRoot() {
        // Variant 0 is cast to FrameLayout and every other value to ConstraintLayout, so a wrong
        // variant throws ClassCastException here.
        switch (variant) {
            case 0:
                return (FrameLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
