/*
 * Wraps a Material TextInputLayout and the TextInputEditText inside it, exposed as inputLayout and
 * inputField, under a ConstraintLayout root that getRoot returns.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements androidx.viewbinding.ViewBinding {
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout root;

    public TextInputBinding(ConstraintLayout root, TextInputEditText simpleTextInputEditText, TextInputLayout simpleTextInput, ConstraintLayout simpleTextInputLayout) {
        this.root = root;
        // The edit field is the second argument and its layout the third; simpleTextInput is the
        // TextInputLayout, not the edit text.
        this.inputField = simpleTextInputEditText;
        this.inputLayout = simpleTextInput;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
