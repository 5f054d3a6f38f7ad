/*
 * Keeps references to the views of a layout holding a PinView, a PinKeyboardView, a LoaderView and
 * a text view, alongside a content ConstraintLayout, with another ConstraintLayout as the root
 * that getRoot returns.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class PinLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final PinView pinView;
    public final LoaderView loaderView;
    public final PinKeyboardView pinKeyboardView;
    public final ConstraintLayout contentLayout;

    public PinLayoutBinding(ConstraintLayout constraintLayout, TextView textView, PinView pinView, LoaderView loaderView, TextView textView2, PinKeyboardView pinKeyboardView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        // Here the stored text view is the first TextView argument; the root is the first argument
        // and the content layout is the last.
        this.textView = textView;
        this.pinView = pinView;
        this.loaderView = loaderView;
        this.pinKeyboardView = pinKeyboardView;
        this.contentLayout = constraintLayout2;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
