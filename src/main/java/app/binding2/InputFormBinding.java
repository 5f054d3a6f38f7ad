/*
 * Gathers the views of a single-field input form under a ConstraintLayout root, which getRoot
 * returns. These are an icon, a title, a Material TextInputLayout with its edit field, a divider,
 * a container and a LoaderButton for submitting. Every field is final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final LoaderButton submitButton;
    public final TextView titleView;

    /**
     * Arguments are positional and several share a type (three ConstraintLayouts and several
     * TextViews). A swap compiles but binds the wrong view: root must come first and container
     * seventh.
     */
    public InputFormBinding(ConstraintLayout root, View divider, ImageView iconView, TextView titleView, ConstraintLayout contentLayout, TextInputEditText inputField, TextInputLayout inputLayout, ConstraintLayout container, ScrollView scrollView, LoaderButton submitButton, TextView item1, TextView item2, Toolbar toolbar, TextView menuView) {
        this.root = root;
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
        // inputField is the edit text that holds the typed value, and inputLayout is the Material
        // wrapper around it, where hints and error text are normally set.
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.container = container;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
