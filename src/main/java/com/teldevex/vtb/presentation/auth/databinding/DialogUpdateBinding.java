/*
 * Holds typed references to the views of the dialog_update layout: a LinearLayout root and two
 * MaterialButtons. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * button by id and throws as soon as one is absent. getRoot hands back the root for use as the
 * dialog's content.
 */
package com.teldevex.vtb.presentation.auth.databinding;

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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateDialogUpdateButton;

  @NonNull
  public final MaterialButton updateDialogLaterButton;

  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton updateDialogUpdateButton, @NonNull MaterialButton updateDialogLaterButton) {
    this.rootView = rootView;
    this.updateDialogUpdateButton = updateDialogUpdateButton;
    this.updateDialogLaterButton = updateDialogLaterButton;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching is done below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.updateDialogUpdateButton;
      MaterialButton updateDialogUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogUpdateButton == null) {
        break missingId;
      }

      id = R.id.updateDialogLaterButton;
      MaterialButton updateDialogLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogLaterButton == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, updateDialogUpdateButton, updateDialogLaterButton);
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
