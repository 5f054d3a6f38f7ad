/*
 * Binds the fragment_credentials_alert layout: two description TextViews and a MaterialButton
 * under a LinearLayout root. bind resolves the three children in order and throws on the first one
 * that is absent. inflate is a thin wrapper that creates the tree and then delegates to bind.
 * Unlike most bindings in this package, no field repeats the root under a second name.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentCredentialsAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView credAlertDescription1;

  @NonNull
  public final TextView credAlertDescription2;

  @NonNull
  public final MaterialButton credAlertSubmitButton;

  /**
   * The constructor stores the references exactly as given, with no lookup or null check, so a
   * direct caller must supply the views itself.
   */
  public FragmentCredentialsAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView credAlertDescription1, @NonNull TextView credAlertDescription2, @NonNull MaterialButton credAlertSubmitButton) {
    this.rootView = rootView;
    this.credAlertDescription1 = credAlertDescription1;
    this.credAlertDescription2 = credAlertDescription2;
    this.credAlertSubmitButton = credAlertSubmitButton;
  }

  @NonNull
  public static FragmentCredentialsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credentials_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialsAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants. It returns
      // null when rootView is not a ViewGroup, so a bare view as root fails at this first lookup.
      id = R.id.credAlertDescription1;
      TextView credAlertDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (credAlertDescription1 == null) {
        break missingId;
      }

      id = R.id.credAlertDescription2;
      TextView credAlertDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (credAlertDescription2 == null) {
        break missingId;
      }

      id = R.id.credAlertSubmitButton;
      MaterialButton credAlertSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (credAlertSubmitButton == null) {
        break missingId;
      }

      // Only the root needs an explicit cast here. The generic lookups return the declared local
      // types, so a child view of the wrong class would already have failed with
      // ClassCastException at its assignment above.
      return new FragmentCredentialsAlertBinding((LinearLayout) rootView, credAlertDescription1, credAlertDescription2, credAlertSubmitButton);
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
