/*
 * Gives typed access to the view_holder_new_bill_footer layout: one MaterialButton inside a
 * FrameLayout root. inflate builds the tree and bind finds the button by id, throwing a
 * NullPointerException named after it if it is absent.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class ViewHolderNewBillFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton newBillAddServiceButton;

  public ViewHolderNewBillFooterBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton newBillAddServiceButton) {
    this.rootView = rootView;
    this.newBillAddServiceButton = newBillAddServiceButton;
  }

  @NonNull
  public static ViewHolderNewBillFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_new_bill_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewBillFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the button is missing, so the error always names
    // newBillAddServiceButton.
    missingId: {
      id = R.id.newBillAddServiceButton;
      MaterialButton newBillAddServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (newBillAddServiceButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ViewHolderNewBillFooterBinding((FrameLayout) rootView, newBillAddServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
