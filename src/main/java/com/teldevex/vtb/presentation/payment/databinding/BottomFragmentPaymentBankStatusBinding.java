/*
 * Holds a Button and a title TextView placed in a LinearLayout for a payment bank status panel.
 * inflate creates the views, and bind resolves both children. bind returns the binding or throws
 * with the name of the missing id.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class BottomFragmentPaymentBankStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the plain Button type, so any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button paymentBankStatusButton;

  @NonNull
  public final TextView paymentBankStatusTitle;

  public BottomFragmentPaymentBankStatusBinding(@NonNull LinearLayout rootView, @NonNull Button paymentBankStatusButton, @NonNull TextView paymentBankStatusTitle) {
    this.rootView = rootView;
    this.paymentBankStatusButton = paymentBankStatusButton;
    this.paymentBankStatusTitle = paymentBankStatusTitle;
  }

  @NonNull
  public static BottomFragmentPaymentBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, and addView below does the
    // attaching. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_fragment_payment_bank_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentPaymentBankStatusBinding bind(@NonNull View rootView) {
    int id;
    // The button is searched before the title. A layout lacking only the title reaches the throw
    // with id set to paymentBankStatusTitle.
    missingId: {
      id = R.id.paymentBankStatusButton;
      Button paymentBankStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankStatusButton == null) {
        break missingId;
      }

      id = R.id.paymentBankStatusTitle;
      TextView paymentBankStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankStatusTitle == null) {
        break missingId;
      }

      return new BottomFragmentPaymentBankStatusBinding((LinearLayout) rootView, paymentBankStatusButton, paymentBankStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
