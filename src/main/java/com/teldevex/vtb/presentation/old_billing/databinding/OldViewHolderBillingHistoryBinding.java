/*
 * Exposes the four text views of a billing history row, the date, title, description and amount,
 * inside a LinearLayout root. inflate creates the row and hands it to bind. bind requires all four
 * views and throws a NullPointerException naming the first absent one. On success the fields never
 * change, and getRoot returns the row itself.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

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

public final class OldViewHolderBillingHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView billingOperationDate;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView amountView;

  public OldViewHolderBillingHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView billingOperationDate, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull TextView amountView) {
    this.rootView = rootView;
    this.billingOperationDate = billingOperationDate;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.amountView = amountView;
  }

  @NonNull
  public static OldViewHolderBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent still supplies layout params during
    // inflation. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.old_view_holder_billing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewHolderBillingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if descriptionView is
    // absent, amountView is never searched and the message ends with the descriptionView resource
    // name.
    missingId: {
      id = R.id.billingOperationDate;
      TextView billingOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (billingOperationDate == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      return new OldViewHolderBillingHistoryBinding((LinearLayout) rootView, billingOperationDate, titleView, descriptionView, amountView);
    }
    // This point is reached only by a break, so id here is always the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
