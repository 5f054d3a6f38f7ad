/*
 * Keeps references to the views of a layout with a PinView, a PinKeyboardView, a LoaderView, a
 * button, a toolbar and an inner content ConstraintLayout, under a root ConstraintLayout that
 * getRoot returns.
 */
package ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class PinButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final PinView pinView;
    public final LoaderView loaderView;
    public final ConstraintLayout contentLayout;
    public final TextView textView;
    public final PinKeyboardView pinKeyboardView;
    public final Toolbar toolbar;

    /**
     * Two ConstraintLayout and two TextView arguments share types, so order matters: the first
     * ConstraintLayout is the root and the second is the content layout.
     */
    public PinButtonBinding(ConstraintLayout constraintLayout, Button button, PinView pinView, LoaderView loaderView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, PinKeyboardView pinKeyboardView, Toolbar toolbar) {
        this.root = constraintLayout;
        this.button = button;
        this.pinView = pinView;
        this.loaderView = loaderView;
        this.contentLayout = constraintLayout2;
        // The stored text view is the seventh argument, textView2, not the earlier textView.
        this.textView = textView2;
        this.pinKeyboardView = pinKeyboardView;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
