/*
 * Binds the taxes placeholder shown when no bank is connected. inflate builds the layout and
 * passes its root to bind, which finds the add-bank button and keeps it with the LinearLayout
 * root. If the button id is absent, bind throws a NullPointerException naming that id, so callers
 * can rely on the button field being set.
 */
package com.teldevex.vtb.presentation.taxes.databinding;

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

public final class ViewNoBankTaxesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton noBankTaxesFrameAddBankButton;

  public ViewNoBankTaxesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton noBankTaxesFrameAddBankButton) {
    this.rootView = rootView;
    this.noBankTaxesFrameAddBankButton = noBankTaxesFrameAddBankButton;
  }

  @NonNull
  public static ViewNoBankTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_bank_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoBankTaxesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noBankTaxesFrameAddBankButton;
      MaterialButton noBankTaxesFrameAddBankButton = ViewBindings.findChildViewById(rootView, id);
      if (noBankTaxesFrameAddBankButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ViewNoBankTaxesBinding((LinearLayout) rootView, noBankTaxesFrameAddBankButton);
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
