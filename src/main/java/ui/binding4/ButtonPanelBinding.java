/*
 * Holds the views of a layout rooted in a ConstraintLayout and exposes its button and title to
 * callers. getRoot returns the root for attaching.
 */
package ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Fields are final and assigned only here, without null checks.
     */
    public ButtonPanelBinding(ConstraintLayout rootView, Button button, ConstraintLayout root, TextView title, TextView tvUp, TextView tvDown) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
