/*
 * Gives typed access to the fragment_no_banks layout: two Buttons under a LinearLayout root that
 * also fills noBanksRoot. bind looks the buttons up by id, OK button first, and throws a
 * NullPointerException naming the first one missing; inflate builds the tree and calls bind.
 */
package com.teldevex.vtb.presentation.bills.databinding;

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

public final class FragmentNoBanksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never looked up; bind passes the root object for this field too.
   */
  @NonNull
  public final LinearLayout noBanksRoot;

  @NonNull
  public final Button noBankOkButton;

  @NonNull
  public final Button noBankAddButton;

  public FragmentNoBanksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noBanksRoot, @NonNull Button noBankOkButton, @NonNull Button noBankAddButton) {
    this.rootView = rootView;
    this.noBanksRoot = noBanksRoot;
    this.noBankOkButton = noBankOkButton;
    this.noBankAddButton = noBankAddButton;
  }

  @NonNull
  public static FragmentNoBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoBanksBinding bind(@NonNull View rootView) {
    int id;
    // If noBankOkButton is absent, id stays R.id.noBankOkButton and the add button is never
    // searched, so only one missing view is reported per call.
    missingId: {
      id = R.id.noBankOkButton;
      Button noBankOkButton = ViewBindings.findChildViewById(rootView, id);
      if (noBankOkButton == null) {
        break missingId;
      }

      id = R.id.noBankAddButton;
      Button noBankAddButton = ViewBindings.findChildViewById(rootView, id);
      if (noBankAddButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at these casts.
      return new FragmentNoBanksBinding((LinearLayout) rootView, (LinearLayout) rootView, noBankOkButton, noBankAddButton);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
