/*
 * Gives typed access to the fragment_check_bill layout: a toolbar, five EditTexts, a RecyclerView,
 * two MaterialButtons and a ProgressBar, all under a LinearLayout root that also fills
 * checkBillRoot. inflate builds the view tree from the layout resource and passes it to bind. bind
 * searches for each of the nine child ids in a fixed order and builds the binding only when every
 * one is found; the first id that finds nothing ends the search and is reported in a
 * NullPointerException. getRoot returns the root for display.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentCheckBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not searched for in bind; it holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout checkBillRoot;

  @NonNull
  public final Toolbar checkBillToolbar;

  @NonNull
  public final EditText checkProviderEditText;

  @NonNull
  public final EditText checkNumberEditText;

  @NonNull
  public final EditText checkDateEditText;

  @NonNull
  public final EditText checkBuyerEditText;

  @NonNull
  public final EditText checkBasisEditText;

  @NonNull
  public final RecyclerView servicesCheckRecyclerView;

  @NonNull
  public final MaterialButton checkBillAddServiceButton;

  @NonNull
  public final MaterialButton checkBillButton;

  @NonNull
  public final ProgressBar checkBillLoader;

  /**
   * Stores its arguments as given without checks, so only bind ensures that each field refers to a
   * view from the layout.
   */
  public FragmentCheckBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkBillRoot, @NonNull Toolbar checkBillToolbar, @NonNull EditText checkProviderEditText, @NonNull EditText checkNumberEditText, @NonNull EditText checkDateEditText, @NonNull EditText checkBuyerEditText, @NonNull EditText checkBasisEditText, @NonNull RecyclerView servicesCheckRecyclerView, @NonNull MaterialButton checkBillAddServiceButton, @NonNull MaterialButton checkBillButton, @NonNull ProgressBar checkBillLoader) {
    this.rootView = rootView;
    this.checkBillRoot = checkBillRoot;
    this.checkBillToolbar = checkBillToolbar;
    this.checkProviderEditText = checkProviderEditText;
    this.checkNumberEditText = checkNumberEditText;
    this.checkDateEditText = checkDateEditText;
    this.checkBuyerEditText = checkBuyerEditText;
    this.checkBasisEditText = checkBasisEditText;
    this.servicesCheckRecyclerView = servicesCheckRecyclerView;
    this.checkBillAddServiceButton = checkBillAddServiceButton;
    this.checkBillButton = checkBillButton;
    this.checkBillLoader = checkBillLoader;
  }

  @NonNull
  public static FragmentCheckBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; if attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_check_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBillBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search so a break reports the right view; if the toolbar and
    // the provider and number fields are found but checkDateEditText is not, id is
    // R.id.checkDateEditText and the remaining six ids are never searched.
    missingId: {
      id = R.id.checkBillToolbar;
      Toolbar checkBillToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkBillToolbar == null) {
        break missingId;
      }

      id = R.id.checkProviderEditText;
      EditText checkProviderEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkProviderEditText == null) {
        break missingId;
      }

      id = R.id.checkNumberEditText;
      EditText checkNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberEditText == null) {
        break missingId;
      }

      id = R.id.checkDateEditText;
      EditText checkDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkDateEditText == null) {
        break missingId;
      }

      id = R.id.checkBuyerEditText;
      EditText checkBuyerEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkBuyerEditText == null) {
        break missingId;
      }

      id = R.id.checkBasisEditText;
      EditText checkBasisEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkBasisEditText == null) {
        break missingId;
      }

      id = R.id.servicesCheckRecyclerView;
      RecyclerView servicesCheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesCheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkBillAddServiceButton;
      MaterialButton checkBillAddServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (checkBillAddServiceButton == null) {
        break missingId;
      }

      id = R.id.checkBillButton;
      MaterialButton checkBillButton = ViewBindings.findChildViewById(rootView, id);
      if (checkBillButton == null) {
        break missingId;
      }

      id = R.id.checkBillLoader;
      ProgressBar checkBillLoader = ViewBindings.findChildViewById(rootView, id);
      if (checkBillLoader == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and checkBillRoot; any root other than a LinearLayout
      // throws ClassCastException before a binding exists.
      return new FragmentCheckBillBinding((LinearLayout) rootView, (LinearLayout) rootView, checkBillToolbar, checkProviderEditText, checkNumberEditText, checkDateEditText, checkBuyerEditText, checkBasisEditText, servicesCheckRecyclerView, checkBillAddServiceButton, checkBillButton, checkBillLoader);
    }
    // Reached only through a break; getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
