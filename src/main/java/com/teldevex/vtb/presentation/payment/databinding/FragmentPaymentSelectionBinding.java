package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.teldevex.vtb.R;

public final class FragmentPaymentSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentSelectionRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView paymentSelectionPayer;

  public FragmentPaymentSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paymentSelectionRoot, @NonNull MaterialToolbar toolbar, @NonNull TextView paymentSelectionPayer) {
    this.rootView = rootView;
    this.paymentSelectionRoot = paymentSelectionRoot;
    this.toolbar = toolbar;
    this.paymentSelectionPayer = paymentSelectionPayer;
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.paymentSelectionPayer;
      TextView paymentSelectionPayer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionPayer == null) {
        break missingId;
      }

      return new FragmentPaymentSelectionBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, paymentSelectionPayer);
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
