/*
 * Binds old_dialog_onboarding_warning: a LinearLayout root holding the MaterialButton
 * dialogButton. inflate builds the tree and passes it to bind, which returns the pair or throws a
 * NullPointerException naming dialogButton when it is missing.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class OldDialogOnboardingWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton dialogButton;

  public OldDialogOnboardingWarningBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dialogButton) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
  }

  @NonNull
  public static OldDialogOnboardingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; otherwise the caller attaches
    // it.
    View root = inflater.inflate(R.layout.old_dialog_onboarding_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldDialogOnboardingWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to MaterialButton requires the found view to be one, or it throws
      // ClassCastException.
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the dialog layout must have one at its top.
      return new OldDialogOnboardingWarningBinding((LinearLayout) rootView, dialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
