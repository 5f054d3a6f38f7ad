/*
 * Binds the fragment_payment_update_session layout: a ConstraintLayout root with a toolbar, a
 * title and a subtitle text, a bottomStub view and a LoaderView. inflate creates the tree and
 * hands it to bind. bind resolves the five children by id and constructs the object only if all
 * are present, and it reuses the root for both rootView and paymentRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentPaymentUpdateSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the root it was given.
   */
  @NonNull
  public final ConstraintLayout paymentRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final LoaderView paymentLoader;

  public FragmentPaymentUpdateSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentRoot, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarSubtitle, @NonNull View bottomStub, @NonNull LoaderView paymentLoader) {
    this.rootView = rootView;
    this.paymentRoot = paymentRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSubtitle = toolbarSubtitle;
    this.bottomStub = bottomStub;
    this.paymentLoader = paymentLoader;
  }

  @NonNull
  public static FragmentPaymentUpdateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it happens at most once, just below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_update_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUpdateSessionBinding bind(@NonNull View rootView) {
    // Lookups run toolbar, toolbarTitle, toolbarSubtitle, bottomStub, paymentLoader, and id always
    // holds the current one. Example: with toolbarSubtitle and paymentLoader both absent,
    // toolbarSubtitle is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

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

      // Casting the root for both ConstraintLayout parameters means a root of another type throws
      // ClassCastException at this point.
      return new FragmentPaymentUpdateSessionBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, toolbarTitle, toolbarSubtitle, bottomStub, paymentLoader);
    }
    // Only reached through a break; turns the failing id into a name of the form package:id/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
