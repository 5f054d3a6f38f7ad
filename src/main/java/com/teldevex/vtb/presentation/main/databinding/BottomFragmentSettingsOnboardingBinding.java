/*
 * Binds the bottom_fragment_settings_onboarding layout: a LinearLayout root holding one required
 * Button, onboardingAlertSubmitButton. inflate produces the tree and defers to bind, which either
 * returns both references or throws a NullPointerException.
 */
package com.teldevex.vtb.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class BottomFragmentSettingsOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button onboardingAlertSubmitButton;

  public BottomFragmentSettingsOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button onboardingAlertSubmitButton) {
    this.rootView = rootView;
    this.onboardingAlertSubmitButton = onboardingAlertSubmitButton;
  }

  @NonNull
  public static BottomFragmentSettingsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_fragment_settings_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentSettingsOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, any failure of this block reports onboardingAlertSubmitButton.
    missingId: {
      id = R.id.onboardingAlertSubmitButton;
      Button onboardingAlertSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAlertSubmitButton == null) {
        break missingId;
      }

      return new BottomFragmentSettingsOnboardingBinding((LinearLayout) rootView, onboardingAlertSubmitButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
