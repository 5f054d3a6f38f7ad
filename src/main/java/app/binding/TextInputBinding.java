/*
 * Exposes a material TextInputEditText and its TextInputLayout under a ConstraintLayout root, so
 * callers can read the entered text and configure the surrounding field layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding implements ViewBinding {
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout root;

    /**
     * The edit field comes before its layout in the argument list. The trailing ConstraintLayout
     * is not stored; only the first becomes root.
     */
    public TextInputBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
