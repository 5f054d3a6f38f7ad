/*
 * Binds one row of a bank operations list by holding its six child views (date, divider, icon,
 * title, subtitle, amount) in final fields, so the row can be filled without repeated lookups.
 * inflate builds the view tree from the layout and hands it to bind, which is the single place the
 * tree is checked. A binding is returned only when all six views are found. If one is missing,
 * bind throws with that view's id name.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

/**
 * Holds references only; it sets no text, image or visibility itself.
 */
public final class ViewHolderBankOperationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bankOperationDate;

  @NonNull
  public final View bankOperationDivider;

  @NonNull
  public final ImageView bankOperationIcon;

  @NonNull
  public final TextView bankOperationTitle;

  @NonNull
  public final TextView bankOperationSubtitle;

  @NonNull
  public final TextView bankOperationAmount;

  public ViewHolderBankOperationsBinding(@NonNull LinearLayout rootView, @NonNull TextView bankOperationDate, @NonNull View bankOperationDivider, @NonNull ImageView bankOperationIcon, @NonNull TextView bankOperationTitle, @NonNull TextView bankOperationSubtitle, @NonNull TextView bankOperationAmount) {
    this.rootView = rootView;
    this.bankOperationDate = bankOperationDate;
    this.bankOperationDivider = bankOperationDivider;
    this.bankOperationIcon = bankOperationIcon;
    this.bankOperationTitle = bankOperationTitle;
    this.bankOperationSubtitle = bankOperationSubtitle;
    this.bankOperationAmount = bankOperationAmount;
  }

  @NonNull
  public static ViewHolderBankOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the parent only supplies layout parameters;
    // when attaching is wanted, addView below does it.
    View root = inflater.inflate(R.layout.view_holder_bank_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBankOperationsBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after a break it still holds the id whose view was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the return at its end means
    // every lookup succeeded.
    missingId: {
      // Lookups run in this order, so if several views are missing, the first one here is the one
      // reported.
      id = R.id.bankOperationDate;
      TextView bankOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationDate == null) {
        break missingId;
      }

      id = R.id.bankOperationDivider;
      View bankOperationDivider = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationDivider == null) {
        break missingId;
      }

      id = R.id.bankOperationIcon;
      ImageView bankOperationIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationIcon == null) {
        break missingId;
      }

      id = R.id.bankOperationTitle;
      TextView bankOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationTitle == null) {
        break missingId;
      }

      id = R.id.bankOperationSubtitle;
      TextView bankOperationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationSubtitle == null) {
        break missingId;
      }

      id = R.id.bankOperationAmount;
      TextView bankOperationAmount = ViewBindings.findChildViewById(rootView, id);
      if (bankOperationAmount == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind accepts only a root of that type; any
      // other root makes the cast throw ClassCastException.
      return new ViewHolderBankOperationsBinding((LinearLayout) rootView, bankOperationDate, bankOperationDivider, bankOperationIcon, bankOperationTitle, bankOperationSubtitle, bankOperationAmount);
    }
    // The numeric id is turned into its resource name for the message; a missing date view, for
    // example, is reported by the name of R.id.bankOperationDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
