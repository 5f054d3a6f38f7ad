/*
 * Wraps a list row layout whose root is itself a single TextView. Because the root is the only
 * view, bind does no id lookup and can fail only on the cast.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class PaymentSelectWithInfoListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PaymentSelectWithInfoListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PaymentSelectWithInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached with parent supplying layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_select_with_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectWithInfoListItemBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException; there is no missing-view error path
    // here.
    return new PaymentSelectWithInfoListItemBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
