/*
 * Binds an alert screen with two MaterialButtons, btnToApp and btnToSite, in a LinearLayout root.
 * inflate creates the view tree, and bind checks that both buttons exist before building the
 * binding.
 */
package com.teldevex.vtb.presentation.onboarding.databinding;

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

public final class FragmentSnoUnknownAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnToApp;

  @NonNull
  public final MaterialButton btnToSite;

  public FragmentSnoUnknownAlertBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnToApp, @NonNull MaterialButton btnToSite) {
    this.rootView = rootView;
    this.btnToApp = btnToApp;
    this.btnToSite = btnToSite;
  }

  @NonNull
  public static FragmentSnoUnknownAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it only when requested, so attachToParent true
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_sno_unknown_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnoUnknownAlertBinding bind(@NonNull View rootView) {
    int id;
    // btnToApp is looked up first, so when both buttons are missing the message names btnToApp.
    missingId: {
      id = R.id.btnToApp;
      MaterialButton btnToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnToApp == null) {
        break missingId;
      }

      id = R.id.btnToSite;
      MaterialButton btnToSite = ViewBindings.findChildViewById(rootView, id);
      if (btnToSite == null) {
        break missingId;
      }

      return new FragmentSnoUnknownAlertBinding((LinearLayout) rootView, btnToApp, btnToSite);
    }
    // Turns the failing int id into its readable resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
