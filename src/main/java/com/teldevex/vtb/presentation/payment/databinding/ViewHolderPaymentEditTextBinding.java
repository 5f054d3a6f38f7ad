/*
 * Binds the view_holder_payment_edit_text layout: a FrameLayout root containing a TextInputLayout
 * and a TextInputEditText. inflate creates the tree and passes it to bind. bind finds both by id
 * and constructs the object only when both are present. If one is absent, it throws and names the
 * first absent id.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

public final class ViewHolderPaymentEditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText paymentEditText;

  @NonNull
  public final TextInputLayout paymentTextInputLayout;

  public ViewHolderPaymentEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText paymentEditText, @NonNull TextInputLayout paymentTextInputLayout) {
    this.rootView = rootView;
    this.paymentEditText = paymentEditText;
    this.paymentTextInputLayout = paymentTextInputLayout;
  }

  @NonNull
  public static ViewHolderPaymentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_holder_payment_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaymentEditTextBinding bind(@NonNull View rootView) {
    // The edit field is looked up before its input layout, so with both absent the error names
    // paymentEditText.
    int id;
    missingId: {
      id = R.id.paymentEditText;
      // The search starts from the root's children and descends through their subtrees, so the
      // edit field is found wherever it sits under the root.
      TextInputEditText paymentEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentEditText == null) {
        break missingId;
      }

      id = R.id.paymentTextInputLayout;
      TextInputLayout paymentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextInputLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewHolderPaymentEditTextBinding((FrameLayout) rootView, paymentEditText, paymentTextInputLayout);
    }
    // Reached only by break; getResourceName gives a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
