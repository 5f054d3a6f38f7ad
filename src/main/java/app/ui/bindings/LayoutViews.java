/*
 * Holds direct references to the views of one layout, with the ConstraintLayout as the root that
 * getRoot returns.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutViews implements ViewBinding {
    public final Button actionButton;
    public final ImageView icon;
    public final ImageView logo;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come in a different order from the field declarations. The two MaterialButtons,
     * the two ImageViews and the two TextViews share types, so passing a pair in the wrong order
     * still compiles and silently wires the wrong views.
     */
    public LayoutViews(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView icon, Button actionButton, ImageView logo, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.actionButton = actionButton;
        this.logo = logo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
