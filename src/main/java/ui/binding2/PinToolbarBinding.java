/*
 * Keeps references to the views of a layout with a PinView, a PinKeyboardView, a LoaderView, a
 * toolbar and a content ConstraintLayout; getRoot returns the root ConstraintLayout passed first.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class PinToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PinView pinView;
    public final LoaderView loaderView;
    public final PinKeyboardView pinKeyboardView;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * The first ConstraintLayout becomes root and the seventh, constraintLayout2, becomes
     * contentLayout; since both share a type, swapping them compiles but makes getRoot return the
     * inner layout.
     */
    public PinToolbarBinding(ConstraintLayout constraintLayout, PinView pinView, LoaderView loaderView, TextView textView, TextView textView2, PinKeyboardView pinKeyboardView, ConstraintLayout constraintLayout2, Toolbar toolbar) {
        this.root = constraintLayout;
        this.pinView = pinView;
        this.loaderView = loaderView;
        this.pinKeyboardView = pinKeyboardView;
        this.contentLayout = constraintLayout2;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.root;
    }
}
