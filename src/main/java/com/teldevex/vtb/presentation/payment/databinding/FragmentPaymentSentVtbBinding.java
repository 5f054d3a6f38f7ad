/*
 * Binds the fragment_payment_sent_vtb layout: a ConstraintLayout root holding a toolbar, a
 * LoaderView and a bottomStub view. inflate creates the tree and delegates to bind. bind resolves
 * the three children by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentPaymentSentVtbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView; bind passes the root for both parameters, so the
   * root is not itself searched for by id.
   */
  @NonNull
  public final ConstraintLayout paymentRoot;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final LoaderView paymentLoader;

  @NonNull
  public final Toolbar toolbar;

  public FragmentPaymentSentVtbBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentRoot, @NonNull View bottomStub, @NonNull LoaderView paymentLoader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentRoot = paymentRoot;
    this.bottomStub = bottomStub;
    this.paymentLoader = paymentLoader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentSentVtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_sent_vtb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSentVtbBinding bind(@NonNull View rootView) {
    // Checked in the order bottomStub, paymentLoader, toolbar; id keeps the last attempted id, so
    // the error names the earliest absent child.
    int id;
    missingId: {
      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.paymentLoader;
      LoaderView paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentPaymentSentVtbBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, paymentLoader, toolbar);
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
