/*
 * Wraps the fragment_bank_connection_error_alert layout and gives typed access to its LinearLayout
 * root and two Buttons. Callers either inflate the layout through inflate or pass an existing tree
 * to bind; both paths end in bind. bind resolves the two buttons in a fixed order and then either
 * returns a binding or throws for the first ID it cannot find.
 */
package com.teldevex.vtb.presentation.banks.databinding;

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

public final class FragmentBankConnectionErrorAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This refers to the root view object itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout addBankErrorRoot;

  @NonNull
  public final Button addBankErrorConnectButton;

  @NonNull
  public final Button addBankErrorToChatButton;

  public FragmentBankConnectionErrorAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBankErrorRoot, @NonNull Button addBankErrorConnectButton, @NonNull Button addBankErrorToChatButton) {
    this.rootView = rootView;
    this.addBankErrorRoot = addBankErrorRoot;
    this.addBankErrorConnectButton = addBankErrorConnectButton;
    this.addBankErrorToChatButton = addBankErrorToChatButton;
  }

  @NonNull
  public static FragmentBankConnectionErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller must add getRoot() to a parent. When it is true,
    // parent.addView is called here, so a null parent throws.
    View root = inflater.inflate(R.layout.fragment_bank_connection_error_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankConnectionErrorAlertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: connect button, then chat button. If both are absent, only the
    // connect button's ID is reported, because the block breaks at the first miss.
    missingId: {
      id = R.id.addBankErrorConnectButton;
      Button addBankErrorConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankErrorConnectButton == null) {
        break missingId;
      }

      id = R.id.addBankErrorToChatButton;
      Button addBankErrorToChatButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankErrorToChatButton == null) {
        break missingId;
      }

      return new FragmentBankConnectionErrorAlertBinding((LinearLayout) rootView, (LinearLayout) rootView, addBankErrorConnectButton, addBankErrorToChatButton);
    }
    // For example, a missing chat button gives a message ending in ":id/addBankErrorToChatButton",
    // which is the package-qualified resource name that getResourceName returns for the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
