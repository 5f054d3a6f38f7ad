/*
 * Holds the views of a form screen rooted in a ConstraintLayout: phone, password, email, code and
 * name inputs, an error text, a submit button, a loader, a toolbar and a list. Callers read the
 * views through the public final fields, and getRoot hands the root view to the host that attaches
 * it.
 */
package ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import androidx.viewbinding.ViewBinding;

public final class FormPanelBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView errorText;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final Button submitButton;
    public final Toolbar toolbar;
    public final ConstraintLayout rootView;
    public final LoaderView loader;
    public final TextInputEditText codeInput;
    public final TextInputEditText emailInput;
    public final RecyclerView list;
    public final TextInputEditText phoneInput;

    /**
     * Each field is set from the argument of the same name, not from its position. Callers must
     * therefore pass views in parameter order, because two views of the same type, such as the
     * five TextInputEditText inputs, would compile when swapped and end up in the wrong fields.
     */
    public FormPanelBinding(ConstraintLayout rootView, TextInputEditText phoneInput, TextInputLayout textInputLayout, AppCompatTextView errorText, Button submitButton, TextView loginButton, LoaderView loader, ConstraintLayout container, TextView forgotPasswordButton, Toolbar toolbar, TextView signInViaMip, TextInputEditText passwordInput, TextInputLayout textInputLayout2, TextInputEditText emailInput, TextInputLayout textInputLayout3, TextInputEditText codeInput, TextInputLayout textInputLayout4, TextInputEditText nameInput, TextInputLayout textInputLayout5, RecyclerView list) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.loader = loader;
        this.container = container;
        this.toolbar = toolbar;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.nameInput = nameInput;
        this.list = list;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
