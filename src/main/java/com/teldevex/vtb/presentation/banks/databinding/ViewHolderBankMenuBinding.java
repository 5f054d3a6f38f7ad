/*
 * Binds view_holder_bank_menu: an icon ImageView and two TextViews, a title and a subtitle, under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves the
 * three children in order and throws naming the first absent ID. Unlike most bindings in this
 * package, the root is exposed only as rootView, with no second alias.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderBankMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is resolved first in bind, so a layout missing both the icon and the title reports only
   * the icon.
   */
  @NonNull
  public final ImageView bankMenuItemIcon;

  @NonNull
  public final TextView bankMenuItemTitle;

  @NonNull
  public final TextView bankOperationSubtitle;

  /**
   * The constructor takes exactly one root argument, matching the single root field, and it does
   * not null-check anything.
   */
  public ViewHolderBankMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankMenuItemIcon, @NonNull TextView bankMenuItemTitle, @NonNull TextView bankOperationSubtitle) {
    this.rootView = rootView;
    this.bankMenuItemIcon = bankMenuItemIcon;
    this.bankMenuItemTitle = bankMenuItemTitle;
    this.bankOperationSubtitle = bankOperationSubtitle;
  }

  @NonNull
  public static ViewHolderBankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the parent supplies layout params without
    // receiving the view. addView below runs only when asked.
    View root = inflater.inflate(R.layout.view_holder_bank_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBankMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten at each step, so the exception below always reflects the lookup that
    // returned null.
    missingId: {
      id = R.id.bankMenuItemIcon;
      ImageView bankMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.bankMenuItemTitle;
      TextView bankMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankMenuItemTitle == null) {
        break missingId;
      }

      id = R.id.bankOperationSubtitle;
      TextView bankOperationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationSubtitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root mandatory; a layout whose root is another class
      // throws ClassCastException here.
      return new ViewHolderBankMenuBinding((ConstraintLayout) rootView, bankMenuItemIcon, bankMenuItemTitle, bankOperationSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout as that type, so callers get ConstraintLayout methods
    // without casting.
    return rootView;
  }
}
