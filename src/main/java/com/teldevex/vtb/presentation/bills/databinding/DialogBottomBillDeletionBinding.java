/*
 * Binds a bottom dialog for deleting a bill by holding its submit and cancel MaterialButtons,
 * found by id under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * checks both buttons in order. A binding is returned only when both exist; otherwise bind throws
 * a NullPointerException naming the missing id.
 */
package com.teldevex.vtb.presentation.bills.databinding;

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

public final class DialogBottomBillDeletionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton billDeletionSubmitButton;

  @NonNull
  public final MaterialButton billDeletionCancelButton;

  public DialogBottomBillDeletionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton billDeletionSubmitButton, @NonNull MaterialButton billDeletionCancelButton) {
    this.rootView = rootView;
    this.billDeletionSubmitButton = billDeletionSubmitButton;
    this.billDeletionCancelButton = billDeletionCancelButton;
  }

  @NonNull
  public static DialogBottomBillDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog is inflated unattached, so the parent only supplies layout parameters; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_bill_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBillDeletionBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block with id still set to it; submit is checked before
    // cancel, so submit is reported if both are absent.
    missingId: {
      id = R.id.billDeletionSubmitButton;
      MaterialButton billDeletionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (billDeletionSubmitButton == null) {
        break missingId;
      }

      id = R.id.billDeletionCancelButton;
      MaterialButton billDeletionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (billDeletionCancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new DialogBottomBillDeletionBinding((LinearLayout) rootView, billDeletionSubmitButton, billDeletionCancelButton);
    }
    // getResourceName maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
