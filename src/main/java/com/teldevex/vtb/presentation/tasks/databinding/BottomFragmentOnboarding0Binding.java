/*
 * Binds the onboarding layout whose LinearLayout root contains two required buttons. inflate
 * creates the tree and hands it to bind, which finds both buttons and returns a holder with
 * non-null references, or throws when one is absent.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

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

public final class BottomFragmentOnboarding0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegOwnBusiness;

  @NonNull
  public final MaterialButton onboardingAlertSubmitButton;

  public BottomFragmentOnboarding0Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRegOwnBusiness, @NonNull MaterialButton onboardingAlertSubmitButton) {
    this.rootView = rootView;
    this.btnRegOwnBusiness = btnRegOwnBusiness;
    this.onboardingAlertSubmitButton = onboardingAlertSubmitButton;
  }

  /**
   * attachToParent true requires a non-null parent, since the inflated root is added to it before
   * binding.
   */
  @NonNull
  public static BottomFragmentOnboarding0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_fragment_onboarding_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentOnboarding0Binding bind(@NonNull View rootView) {
    // Buttons are searched in field order; if btnRegOwnBusiness is missing, id keeps its value,
    // the second lookup is skipped, and the exception names that first button.
    int id;
    missingId: {
      id = R.id.btnRegOwnBusiness;
      MaterialButton btnRegOwnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnRegOwnBusiness == null) {
        break missingId;
      }

      id = R.id.onboardingAlertSubmitButton;
      MaterialButton onboardingAlertSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAlertSubmitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new BottomFragmentOnboarding0Binding((LinearLayout) rootView, btnRegOwnBusiness, onboardingAlertSubmitButton);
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
