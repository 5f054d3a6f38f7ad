/*
 * Gathers the views of an input form that also has a toolbar, subtitle and footer, all under a
 * ConstraintLayout root that getRoot returns. The constructor stores each view once in a final
 * field. The edit field and its Material layout, the icon, the divider and the LoaderButton match
 * those of the shorter form.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class InputFormExtendedBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final TextView footerView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final LoaderButton submitButton;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;

    /**
     * titleView is the tenth argument, after submitButton, and item2 sits between it and
     * subtitleView. All three are TextViews, so only their positions keep title, subtitle and
     * footer apart.
     */
    public InputFormExtendedBinding(ConstraintLayout root, View divider, ImageView iconView, ConstraintLayout contentLayout, TextInputEditText inputField, TextInputLayout inputLayout, ConstraintLayout container, ScrollView scrollView, LoaderButton submitButton, TextView titleView, TextView item2, TextView subtitleView, Toolbar toolbar, TextView footerView) {
        this.root = root;
        this.divider = divider;
        this.iconView = iconView;
        // Text is read from inputField, while hint and error state belong on inputLayout, the
        // Material wrapper around that edit text.
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.container = container;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
