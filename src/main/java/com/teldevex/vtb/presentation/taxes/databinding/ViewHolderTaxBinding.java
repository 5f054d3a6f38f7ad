/*
 * Binds one tax row. inflate builds the row layout and hands its root to bind, which looks up the
 * title, date and amount text views by id and wraps them with the root. bind stops at the first id
 * it cannot find and throws with that id's resource name, so a row never gets a binding with a
 * missing view. getRoot returns the ConstraintLayout the row is drawn in.
 */
package com.teldevex.vtb.presentation.taxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderTaxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView taxItemTitle;

  @NonNull
  public final TextView taxItemDate;

  @NonNull
  public final TextView taxItemAmount;

  public ViewHolderTaxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taxItemTitle, @NonNull TextView taxItemDate, @NonNull TextView taxItemAmount) {
    this.rootView = rootView;
    this.taxItemTitle = taxItemTitle;
    this.taxItemDate = taxItemDate;
    this.taxItemAmount = taxItemAmount;
  }

  @NonNull
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is left to the addView below, so it only happens when asked.
    View root = inflater.inflate(R.layout.view_holder_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaxBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.taxItemTitle;
      TextView taxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxItemTitle == null) {
        break missingId;
      }

      id = R.id.taxItemDate;
      TextView taxItemDate = ViewBindings.findChildViewById(rootView, id);
      if (taxItemDate == null) {
        break missingId;
      }

      id = R.id.taxItemAmount;
      TextView taxItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxItemAmount == null) {
        break missingId;
      }

      return new ViewHolderTaxBinding((ConstraintLayout) rootView, taxItemTitle, taxItemDate, taxItemAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
