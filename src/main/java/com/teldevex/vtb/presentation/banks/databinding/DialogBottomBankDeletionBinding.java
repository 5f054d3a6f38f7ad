/*
 * Binds dialog_bottom_bank_deletion: a LinearLayout root with a submit MaterialButton and a cancel
 * MaterialButton. inflate builds the layout and passes the root to bind. bind finds the submit
 * button, then the cancel button, and throws a NullPointerException naming the first one that is
 * absent. getRoot returns the root, and both button fields are final and non-null once built.
 */
package com.teldevex.vtb.presentation.banks.databinding;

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

public final class DialogBottomBankDeletionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bankDeletionSubmitButton;

  @NonNull
  public final MaterialButton bankDeletionCancelButton;

  public DialogBottomBankDeletionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bankDeletionSubmitButton, @NonNull MaterialButton bankDeletionCancelButton) {
    this.rootView = rootView;
    this.bankDeletionSubmitButton = bankDeletionSubmitButton;
    this.bankDeletionCancelButton = bankDeletionCancelButton;
  }

  @NonNull
  public static DialogBottomBankDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params because attachToRoot is false.
    // Attaching happens below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_bottom_bank_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBankDeletionBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id at that view. A layout lacking only
    // bankDeletionCancelButton fails at the second lookup.
    missingId: {
      id = R.id.bankDeletionSubmitButton;
      MaterialButton bankDeletionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (bankDeletionSubmitButton == null) {
        break missingId;
      }

      id = R.id.bankDeletionCancelButton;
      MaterialButton bankDeletionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bankDeletionCancelButton == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomBankDeletionBinding((LinearLayout) rootView, bankDeletionSubmitButton, bankDeletionCancelButton);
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
