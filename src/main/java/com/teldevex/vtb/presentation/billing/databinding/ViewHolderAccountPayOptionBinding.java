/*
 * Binds one account payment option row, keeping its icon and title views, found under a
 * ConstraintLayout root, in final fields. inflate builds the tree and hands it to bind, so both
 * routes share one lookup and one check. A binding is returned only when both views exist;
 * otherwise bind throws a NullPointerException naming the missing id.
 */
package com.teldevex.vtb.presentation.billing.databinding;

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

public final class ViewHolderAccountPayOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountPayOptionIcon;

  @NonNull
  public final TextView accountPayOptionTitle;

  public ViewHolderAccountPayOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accountPayOptionIcon, @NonNull TextView accountPayOptionTitle) {
    this.rootView = rootView;
    this.accountPayOptionIcon = accountPayOptionIcon;
    this.accountPayOptionTitle = accountPayOptionTitle;
  }

  @NonNull
  public static ViewHolderAccountPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only shapes layout parameters; when
    // attachToParent is true, addView attaches it explicitly.
    View root = inflater.inflate(R.layout.view_holder_account_pay_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAccountPayOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found, the icon
    // before the title.
    missingId: {
      id = R.id.accountPayOptionIcon;
      ImageView accountPayOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountPayOptionIcon == null) {
        break missingId;
      }

      id = R.id.accountPayOptionTitle;
      TextView accountPayOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountPayOptionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a differently typed root fails here with
      // ClassCastException.
      return new ViewHolderAccountPayOptionBinding((ConstraintLayout) rootView, accountPayOptionIcon, accountPayOptionTitle);
    }
    // The failed id is turned into its resource name so the error names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
