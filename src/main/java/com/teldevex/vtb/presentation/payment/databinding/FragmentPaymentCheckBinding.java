/*
 * Binds the payment check screen. Its ConstraintLayout root holds a toolbar with title and
 * subtitle text views, a RecyclerView of payment rows, a LoaderButton for the action and a plain
 * view called bottomStub. inflate builds the tree, and bind finds the six children in turn,
 * throwing with the first missing id. The root itself is not searched but reused for paymentRoot.
 * getRoot returns that same ConstraintLayout.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentPaymentCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView. The root view carries this id, so bind passes it twice rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout paymentRoot;

  /**
   * Kept as a plain View because bind requires only that a view with this id exists, not any
   * subclass.
   */
  @NonNull
  public final View bottomStub;

  @NonNull
  public final LoaderButton paymentActionButton;

  @NonNull
  public final RecyclerView paymentRowRecycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentPaymentCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentRoot, @NonNull View bottomStub, @NonNull LoaderButton paymentActionButton, @NonNull RecyclerView paymentRowRecycleView, @NonNull Toolbar toolbar, @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.paymentRoot = paymentRoot;
    this.bottomStub = bottomStub;
    this.paymentActionButton = paymentActionButton;
    this.paymentRowRecycleView = paymentRowRecycleView;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentPaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. attachToParent controls the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null jumps past the return. For example, a layout
    // without toolbarSubtitle passes four checks and the message names toolbarSubtitle.
    missingId: {
      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.paymentActionButton;
      LoaderButton paymentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentActionButton == null) {
        break missingId;
      }

      id = R.id.paymentRowRecycleView;
      RecyclerView paymentRowRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRowRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout twice, once for each root field. Any other root class
      // throws ClassCastException here.
      return new FragmentPaymentCheckBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, paymentActionButton, paymentRowRecycleView, toolbar, toolbarSubtitle, toolbarTitle);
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
