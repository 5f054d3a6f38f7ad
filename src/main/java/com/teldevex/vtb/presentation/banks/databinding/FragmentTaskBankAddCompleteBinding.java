/*
 * Binds fragment_task_bank_add_complete: two MaterialButtons, an OK button and a new-connection
 * button, under a LinearLayout root that is also exposed as addBankCompleteRoot. inflate inflates
 * without attaching, optionally adds the view to parent, then relies on bind to validate the tree.
 * bind returns an instance only when both buttons are found, and otherwise throws for the first
 * one missing.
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

public final class FragmentTaskBankAddCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This aliases rootView, so both fields name the same LinearLayout.
   */
  @NonNull
  public final LinearLayout addBankCompleteRoot;

  @NonNull
  public final MaterialButton addBankCompleteOkButton;

  @NonNull
  public final MaterialButton addBankCompleteNewConnectionButton;

  /**
   * The constructor performs no checks of its own. The non-null guarantee for these fields comes
   * from bind, which refuses to call it when a lookup returns null.
   */
  public FragmentTaskBankAddCompleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBankCompleteRoot, @NonNull MaterialButton addBankCompleteOkButton, @NonNull MaterialButton addBankCompleteNewConnectionButton) {
    this.rootView = rootView;
    this.addBankCompleteRoot = addBankCompleteRoot;
    this.addBankCompleteOkButton = addBankCompleteOkButton;
    this.addBankCompleteNewConnectionButton = addBankCompleteNewConnectionButton;
  }

  @NonNull
  public static FragmentTaskBankAddCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_task_bank_add_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBankAddCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The OK button is looked up first. If it is missing, the message names it even when the
    // new-connection button is missing too.
    missingId: {
      id = R.id.addBankCompleteOkButton;
      MaterialButton addBankCompleteOkButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankCompleteOkButton == null) {
        break missingId;
      }

      id = R.id.addBankCompleteNewConnectionButton;
      MaterialButton addBankCompleteNewConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankCompleteNewConnectionButton == null) {
        break missingId;
      }

      return new FragmentTaskBankAddCompleteBinding((LinearLayout) rootView, (LinearLayout) rootView, addBankCompleteOkButton, addBankCompleteNewConnectionButton);
    }
    // This is reached only through a break, when id holds the failed lookup. For example, it
    // produces a message ending ":id/addBankCompleteNewConnectionButton" when only the second
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
