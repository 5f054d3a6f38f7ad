/*
 * Gives typed access to the views of the fragment_bill_requisites_alert layout: a LinearLayout
 * root, three TextViews and one MaterialButton. inflate builds the tree and hands it to bind. bind
 * resolves every child by id and either returns the binding or throws on the first view it cannot
 * find.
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
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentBillRequisitesAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView requisitesAlertDescription1;

  @NonNull
  public final TextView requisitesAlertDescription2;

  @NonNull
  public final TextView requisitesAlertDescription3;

  @NonNull
  public final MaterialButton requisitesAlertSubmitButton;

  public FragmentBillRequisitesAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView requisitesAlertDescription1, @NonNull TextView requisitesAlertDescription2, @NonNull TextView requisitesAlertDescription3, @NonNull MaterialButton requisitesAlertSubmitButton) {
    this.rootView = rootView;
    this.requisitesAlertDescription1 = requisitesAlertDescription1;
    this.requisitesAlertDescription2 = requisitesAlertDescription2;
    this.requisitesAlertDescription3 = requisitesAlertDescription3;
    this.requisitesAlertSubmitButton = requisitesAlertSubmitButton;
  }

  @NonNull
  public static FragmentBillRequisitesAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while keeping
    // attachment optional; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_bill_requisites_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillRequisitesAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the absent view; with description1
    // and description2 found but description3 absent, id is R.id.requisitesAlertDescription3 and
    // the button is never searched.
    missingId: {
      id = R.id.requisitesAlertDescription1;
      TextView requisitesAlertDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (requisitesAlertDescription1 == null) {
        break missingId;
      }

      id = R.id.requisitesAlertDescription2;
      TextView requisitesAlertDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (requisitesAlertDescription2 == null) {
        break missingId;
      }

      id = R.id.requisitesAlertDescription3;
      TextView requisitesAlertDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (requisitesAlertDescription3 == null) {
        break missingId;
      }

      id = R.id.requisitesAlertSubmitButton;
      MaterialButton requisitesAlertSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (requisitesAlertSubmitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentBillRequisitesAlertBinding((LinearLayout) rootView, requisitesAlertDescription1, requisitesAlertDescription2, requisitesAlertDescription3, requisitesAlertSubmitButton);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form of id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
