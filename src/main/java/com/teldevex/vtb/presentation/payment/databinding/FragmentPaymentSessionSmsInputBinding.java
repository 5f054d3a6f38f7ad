/*
 * Binds the fragment_payment_session_sms_input layout: a ConstraintLayout root with a text input
 * layout and its edit field, a subtitle, a LoaderButton submit button, a decline button and a
 * bottomStub. inflate creates the tree and passes it to bind. bind looks up all six children by id
 * and builds the object only when every lookup succeeds, so holders of an instance never see null
 * fields. paymentSmsRoot and rootView end up as one object.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentPaymentSessionSmsInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout paymentSmsRoot;

  @NonNull
  public final TextInputLayout paymentSmsInputLayout;

  @NonNull
  public final TextInputEditText paymentSmsInputField;

  @NonNull
  public final TextView otpCodeStateSubtitle;

  @NonNull
  public final LoaderButton paymentSmsSubmitButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final View bottomStub;

  public FragmentPaymentSessionSmsInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentSmsRoot, @NonNull TextInputLayout paymentSmsInputLayout, @NonNull TextInputEditText paymentSmsInputField, @NonNull TextView otpCodeStateSubtitle, @NonNull LoaderButton paymentSmsSubmitButton, @NonNull Button declineButton, @NonNull View bottomStub) {
    this.rootView = rootView;
    this.paymentSmsRoot = paymentSmsRoot;
    this.paymentSmsInputLayout = paymentSmsInputLayout;
    this.paymentSmsInputField = paymentSmsInputField;
    this.otpCodeStateSubtitle = otpCodeStateSubtitle;
    this.paymentSmsSubmitButton = paymentSmsSubmitButton;
    this.declineButton = declineButton;
    this.bottomStub = bottomStub;
  }

  @NonNull
  public static FragmentPaymentSessionSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, which keeps the add below to a single call;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_session_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSessionSmsInputBinding bind(@NonNull View rootView) {
    // The six lookups run in the order of the checks below, and id is overwritten before each.
    // Example: with otpCodeStateSubtitle and declineButton both absent, the block is left at
    // otpCodeStateSubtitle, and that is the id reported.
    int id;
    missingId: {
      id = R.id.paymentSmsInputLayout;
      // The lookup starts from the root's children and searches their subtrees, so the root itself
      // is never a match; that is why the root is passed in directly rather than found by id.
      TextInputLayout paymentSmsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsInputLayout == null) {
        break missingId;
      }

      id = R.id.paymentSmsInputField;
      TextInputEditText paymentSmsInputField = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsInputField == null) {
        break missingId;
      }

      id = R.id.otpCodeStateSubtitle;
      TextView otpCodeStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeStateSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentSmsSubmitButton;
      LoaderButton paymentSmsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentSmsSubmitButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      // The root fills both ConstraintLayout slots; a root of any other type ends in
      // ClassCastException before construction.
      return new FragmentPaymentSessionSmsInputBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, paymentSmsInputLayout, paymentSmsInputField, otpCodeStateSubtitle, paymentSmsSubmitButton, declineButton, bottomStub);
    }
    // Only reachable through a break; getResourceName turns the int id into a name of the form
    // package:id/entry for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
