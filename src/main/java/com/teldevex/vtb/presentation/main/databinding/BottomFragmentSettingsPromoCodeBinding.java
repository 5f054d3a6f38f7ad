/*
 * Binds bottom_fragment_settings_promo_code: a LinearLayout root with the EditText inputCodeField
 * and the LoaderButton codeSubmitButton. inflate builds the tree and calls bind, which checks
 * inputCodeField first and codeSubmitButton second. When both are absent, only inputCodeField is
 * reported.
 */
package com.teldevex.vtb.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class BottomFragmentSettingsPromoCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputCodeField;

  /**
   * The lookup result is assigned to a LoaderButton variable, so the layout element must be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LoaderButton codeSubmitButton;

  public BottomFragmentSettingsPromoCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText inputCodeField, @NonNull LoaderButton codeSubmitButton) {
    this.rootView = rootView;
    this.inputCodeField = inputCodeField;
    this.codeSubmitButton = codeSubmitButton;
  }

  @NonNull
  public static BottomFragmentSettingsPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it gets the root as a child just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_fragment_settings_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentSettingsPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the exception below names exactly
    // the view that was not found.
    missingId: {
      id = R.id.inputCodeField;
      EditText inputCodeField = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeField == null) {
        break missingId;
      }

      id = R.id.codeSubmitButton;
      LoaderButton codeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitButton == null) {
        break missingId;
      }

      return new BottomFragmentSettingsPromoCodeBinding((LinearLayout) rootView, inputCodeField, codeSubmitButton);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
