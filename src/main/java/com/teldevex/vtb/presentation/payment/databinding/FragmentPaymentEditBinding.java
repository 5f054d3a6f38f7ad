/*
 * Binds the payment edit screen. Its ConstraintLayout root holds a toolbar, a title text view, a
 * RecyclerView of payment rows, a LoaderButton for the action, a LoaderView and a plain bottomStub
 * view. inflate creates the tree and passes it to bind. bind resolves the six children in order
 * and builds the binding, or throws naming the first id it could not find. paymentStartRoot is the
 * root view itself rather than a looked-up child.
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
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentPaymentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout paymentStartRoot;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final LoaderButton paymentActionButton;

  /**
   * Required like every other child, so the layout must always contain a LoaderView with this id.
   */
  @NonNull
  public final LoaderView paymentLoader;

  @NonNull
  public final RecyclerView paymentRowRecycleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  public FragmentPaymentEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentStartRoot, @NonNull View bottomStub, @NonNull LoaderButton paymentActionButton, @NonNull LoaderView paymentLoader, @NonNull RecyclerView paymentRowRecycleView, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentStartRoot = paymentStartRoot;
    this.bottomStub = bottomStub;
    this.paymentActionButton = paymentActionButton;
    this.paymentLoader = paymentLoader;
    this.paymentRowRecycleView = paymentRowRecycleView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps parent's layout params but leaves adding the view to
    // addView. That call requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentEditBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null, leaving id at the view that failed. For
    // example, when only titleText is absent, four lookups succeed and the message names
    // titleText.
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

      id = R.id.paymentLoader;
      LoaderView paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.paymentRowRecycleView;
      RecyclerView paymentRowRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRowRecycleView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order matters because the views map by position to the constructor's parameters.
      // rootView is passed twice, once for the root and once for paymentStartRoot.
      return new FragmentPaymentEditBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, paymentActionButton, paymentLoader, paymentRowRecycleView, titleText, toolbar);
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
