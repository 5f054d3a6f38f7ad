/*
 * Gives typed access to the fragment_bills layout: a toolbar, a TextView, a RecyclerView and a
 * MaterialButton under a LinearLayout root. The root also fills billsRoot. inflate creates the
 * tree and delegates to bind, which resolves the four children in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentBillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never looked up in bind; it is the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout billsRoot;

  @NonNull
  public final Toolbar billsToolbar;

  @NonNull
  public final TextView billEmptyView;

  @NonNull
  public final RecyclerView billsRecycleView;

  @NonNull
  public final MaterialButton addBillButton;

  public FragmentBillsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billsRoot, @NonNull Toolbar billsToolbar, @NonNull TextView billEmptyView, @NonNull RecyclerView billsRecycleView, @NonNull MaterialButton addBillButton) {
    this.rootView = rootView;
    this.billsRoot = billsRoot;
    this.billsToolbar = billsToolbar;
    this.billEmptyView = billEmptyView;
    this.billsRecycleView = billsRecycleView;
    this.addBillButton = addBillButton;
  }

  @NonNull
  public static FragmentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null; with billsToolbar found and
    // billEmptyView absent, id remains R.id.billEmptyView and the RecyclerView and button are not
    // searched.
    missingId: {
      id = R.id.billsToolbar;
      Toolbar billsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billsToolbar == null) {
        break missingId;
      }

      id = R.id.billEmptyView;
      TextView billEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (billEmptyView == null) {
        break missingId;
      }

      id = R.id.billsRecycleView;
      RecyclerView billsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (billsRecycleView == null) {
        break missingId;
      }

      id = R.id.addBillButton;
      MaterialButton addBillButton = ViewBindings.findChildViewById(rootView, id);
      if (addBillButton == null) {
        break missingId;
      }

      // rootView is passed for both rootView and billsRoot; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentBillsBinding((LinearLayout) rootView, (LinearLayout) rootView, billsToolbar, billEmptyView, billsRecycleView, addBillButton);
    }
    // getResourceName converts the int id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
