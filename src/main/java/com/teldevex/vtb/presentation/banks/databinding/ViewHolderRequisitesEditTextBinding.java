/*
 * Binds a requisites input row by finding its TextInputLayout and the TextInputEditText field
 * nordaRoText under a LinearLayout root. inflate builds the tree and passes it to bind, so both
 * entry points go through the same check. A binding exists only when both children are found;
 * otherwise bind throws with the missing id's name.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

public final class ViewHolderRequisitesEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout requisiteTextInputLayout;

  @NonNull
  public final TextInputEditText nordaRoText;

  public ViewHolderRequisitesEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout requisiteTextInputLayout, @NonNull TextInputEditText nordaRoText) {
    this.rootView = rootView;
    this.requisiteTextInputLayout = requisiteTextInputLayout;
    this.nordaRoText = nordaRoText;
  }

  @NonNull
  public static ViewHolderRequisitesEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent the view is added afterwards, and
    // otherwise the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.view_holder_requisites_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRequisitesEditTextBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed; if both
    // views were missing, requisiteTextInputLayout is the one named, since it is looked up first.
    missingId: {
      id = R.id.requisiteTextInputLayout;
      TextInputLayout requisiteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (requisiteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.nordaRoText;
      TextInputEditText nordaRoText = ViewBindings.findChildViewById(rootView, id);
      if (nordaRoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewHolderRequisitesEditTextBinding((LinearLayout) rootView, requisiteTextInputLayout, nordaRoText);
    }
    // getResourceName turns the failed numeric id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
