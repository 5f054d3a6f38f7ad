/*
 * Gives typed access to the view_new_bill_invoice layout: a TextView and two TextInputLayout and
 * TextInputEditText pairs under a LinearLayout root. inflate builds the tree and calls bind, which
 * resolves the five children in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

public final class ViewNewBillInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountDescription;

  @NonNull
  public final TextInputLayout numberTextInputLayout;

  /**
   * Looked up by its own id under rootView rather than through numberTextInputLayout; the same
   * holds for dateEditText and dateTextInputLayout.
   */
  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputLayout dateTextInputLayout;

  @NonNull
  public final TextInputEditText dateEditText;

  public ViewNewBillInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView accountDescription, @NonNull TextInputLayout numberTextInputLayout, @NonNull TextInputEditText numberEditText, @NonNull TextInputLayout dateTextInputLayout, @NonNull TextInputEditText dateEditText) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.numberTextInputLayout = numberTextInputLayout;
    this.numberEditText = numberEditText;
    this.dateTextInputLayout = dateTextInputLayout;
    this.dateEditText = dateEditText;
  }

  @NonNull
  public static ViewNewBillInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.view_new_bill_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewBillInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search; with accountDescription and both number views found but
    // dateTextInputLayout absent, id is R.id.dateTextInputLayout and dateEditText is never
    // searched.
    missingId: {
      id = R.id.accountDescription;
      TextView accountDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.numberTextInputLayout;
      TextInputLayout numberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.dateTextInputLayout;
      TextInputLayout dateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewNewBillInvoiceBinding((LinearLayout) rootView, accountDescription, numberTextInputLayout, numberEditText, dateTextInputLayout, dateEditText);
    }
    // getResourceName turns the missing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
