/*
 * Binds the view_holder_payment_edit_chip layout: a LinearLayout root with an EnumChipGroup and a
 * title TextView. inflate builds the tree and delegates to bind. bind looks both children up by id
 * and only builds the object when both exist. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup;

public final class ViewHolderPaymentEditChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EnumChipGroup paymentEnumChipView;

  @NonNull
  public final TextView paymentListItemTitle;

  public ViewHolderPaymentEditChipBinding(@NonNull LinearLayout rootView, @NonNull EnumChipGroup paymentEnumChipView, @NonNull TextView paymentListItemTitle) {
    this.rootView = rootView;
    this.paymentEnumChipView = paymentEnumChipView;
    this.paymentListItemTitle = paymentListItemTitle;
  }

  @NonNull
  public static ViewHolderPaymentEditChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the single addView below runs only when attachToParent is true,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_payment_edit_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentEditChipBinding bind(@NonNull View rootView) {
    // The chip group is searched first, so with both children absent the message names
    // paymentEnumChipView.
    int id;
    missingId: {
      id = R.id.paymentEnumChipView;
      // The lookup searches the subtrees below the root and does not match the root itself.
      EnumChipGroup paymentEnumChipView = ViewBindings.findChildViewById(rootView, id);
      if (paymentEnumChipView == null) {
        break missingId;
      }

      id = R.id.paymentListItemTitle;
      TextView paymentListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentListItemTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ViewHolderPaymentEditChipBinding((LinearLayout) rootView, paymentEnumChipView, paymentListItemTitle);
    }
    // Only reached after a break; the id becomes a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
