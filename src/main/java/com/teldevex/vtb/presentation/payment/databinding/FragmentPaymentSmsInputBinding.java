/*
 * Binds the fragment_payment_sms_input layout: a ConstraintLayout root holding a toolbar and its
 * title, a subtitle, a support title, an edit field, a LoaderButton submit button, a decline
 * button and a bottomStub. inflate creates the tree and delegates to bind. bind searches for the
 * eight children by id in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first one absent. rootView and paymentSmsRoot hold the same root
 * object.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentPaymentSmsInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the same root as rootView, so both fields always point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paymentSmsRoot;

  @NonNull
  public final View bottomStub;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextInputEditText paymentSmsInputField;

  @NonNull
  public final LoaderButton paymentSmsSubmitButton;

  @NonNull
  public final TextView paymentSmsSubtitle;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentPaymentSmsInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentSmsRoot, @NonNull View bottomStub, @NonNull Button declineButton, @NonNull TextInputEditText paymentSmsInputField, @NonNull LoaderButton paymentSmsSubmitButton, @NonNull TextView paymentSmsSubtitle, @NonNull TextView supportTitle, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.paymentSmsRoot = paymentSmsRoot;
    this.bottomStub = bottomStub;
    this.declineButton = declineButton;
    this.paymentSmsInputField = paymentSmsInputField;
    this.paymentSmsSubmitButton = paymentSmsSubmitButton;
    this.paymentSmsSubtitle = paymentSmsSubtitle;
    this.supportTitle = supportTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentPaymentSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and never attaches; with attachToParent
    // true the root is added once here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSmsInputBinding bind(@NonNull View rootView) {
    // id is rewritten before each of the eight lookups, so after a break it holds the first
    // failing id. Example: if supportTitle and toolbarTitle are both absent, supportTitle is
    // checked first and is the one named.
    int id;
    missingId: {
      id = R.id.bottomStub;
      // The search covers the subtrees of the root's children but not the root itself.
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.paymentSmsInputField;
      TextInputEditText paymentSmsInputField = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsInputField == null) {
        break missingId;
      }

      id = R.id.paymentSmsSubmitButton;
      LoaderButton paymentSmsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsSubmitButton == null) {
        break missingId;
      }

      id = R.id.paymentSmsSubtitle;
      TextView paymentSmsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsSubtitle == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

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

      // The root is cast twice to the same type for rootView and paymentSmsRoot; a root of another
      // class throws ClassCastException here instead of reaching the constructor.
      return new FragmentPaymentSmsInputBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, bottomStub, declineButton, paymentSmsInputField, paymentSmsSubmitButton, paymentSmsSubtitle, supportTitle, toolbar, toolbarTitle);
    }
    // Reached only by break; the resource name, of the form package:id/entry, makes the message
    // show which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
