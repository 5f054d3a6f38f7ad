/*
 * Gives typed access to a LinearLayout-rooted form. It holds a toolbar, a login input and a
 * password input (each a TextInputLayout plus its TextInputEditText), and a LoaderButton. inflate
 * inflates the layout and calls bind, which locates the six children and fails with
 * NullPointerException on the first absent one, so a returned binding has every field set. The
 * root appears in two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentTaskBankAddCredentialsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout pelvoVioRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Wrapper layout for the login field. inputLoginField is looked up separately by its own id
   * rather than taken from this wrapper.
   */
  @NonNull
  public final TextInputLayout inputLoginLayout;

  @NonNull
  public final TextInputEditText inputLoginField;

  @NonNull
  public final TextInputLayout inputPasswordLayout;

  @NonNull
  public final TextInputEditText inputPasswordField;

  @NonNull
  public final LoaderButton sendCredentialsButton;

  public FragmentTaskBankAddCredentialsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pelvoVioRoot, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLoginLayout, @NonNull TextInputEditText inputLoginField, @NonNull TextInputLayout inputPasswordLayout, @NonNull TextInputEditText inputPasswordField, @NonNull LoaderButton sendCredentialsButton) {
    this.rootView = rootView;
    this.pelvoVioRoot = pelvoVioRoot;
    this.toolbar = toolbar;
    this.inputLoginLayout = inputLoginLayout;
    this.inputLoginField = inputLoginField;
    this.inputPasswordLayout = inputPasswordLayout;
    this.inputPasswordField = inputPasswordField;
    this.sendCredentialsButton = sendCredentialsButton;
  }

  @NonNull
  public static FragmentTaskBankAddCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added straight to the parent, so callers that attach
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_bank_add_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBankAddCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. A miss in any of them jumps past the return to the
    // shared throw, with id still set to that view's id.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inputLoginLayout;
      TextInputLayout inputLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginLayout == null) {
        break missingId;
      }

      id = R.id.inputLoginField;
      TextInputEditText inputLoginField = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginField == null) {
        break missingId;
      }

      id = R.id.inputPasswordLayout;
      TextInputLayout inputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.inputPasswordField;
      TextInputEditText inputPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordField == null) {
        break missingId;
      }

      id = R.id.sendCredentialsButton;
      LoaderButton sendCredentialsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCredentialsButton == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout and supplied for both
      // rootView and pelvoVioRoot.
      return new FragmentTaskBankAddCredentialsBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, inputLoginLayout, inputLoginField, inputPasswordLayout, inputPasswordField, sendCredentialsButton);
    }
    // The name comes from the root view's resources. For example, when the password field is
    // absent the message ends with a string of the form package:id/inputPasswordField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
