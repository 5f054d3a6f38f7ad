/*
 * Binds the dialog_error layout to typed fields: a LinearLayout root, a toolbar, a title text and
 * an action button. inflate builds the views unattached, adds them to parent on request, then
 * calls bind. bind finds the toolbar, title and action in that order and throws naming the first
 * that is absent. The root also fills errorDialogRoot.
 */
package com.teldevex.vtb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root view carries this id and needs
   * no lookup.
   */
  @NonNull
  public final LinearLayout errorDialogRoot;

  @NonNull
  public final MaterialToolbar errorToolbar;

  @NonNull
  public final TextView errorDialogTitle;

  @NonNull
  public final MaterialButton errorDialogAction;

  public DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorDialogRoot, @NonNull MaterialToolbar errorToolbar, @NonNull TextView errorDialogTitle, @NonNull MaterialButton errorDialogAction) {
    this.rootView = rootView;
    this.errorDialogRoot = errorDialogRoot;
    this.errorToolbar = errorToolbar;
    this.errorDialogTitle = errorDialogTitle;
    this.errorDialogAction = errorDialogAction;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id a failure reports; only the first missing view is
      // named.
      id = R.id.errorToolbar;
      MaterialToolbar errorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (errorToolbar == null) {
        break missingId;
      }

      id = R.id.errorDialogTitle;
      TextView errorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      id = R.id.errorDialogAction;
      MaterialButton errorDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogAction == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as errorDialogRoot, so the two fields
      // are identical.
      return new DialogErrorBinding((LinearLayout) rootView, (LinearLayout) rootView, errorToolbar, errorDialogTitle, errorDialogAction);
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
