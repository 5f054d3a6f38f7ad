/*
 * Holds typed handles to the views of the fragment_payment_select_with_info layout: a LinearLayout
 * root with a chip group, a title, a description text and a description list. Both entry points
 * end in bind. inflate builds the tree and passes its root on, and a caller that already has a
 * root can call bind directly. bind builds the object only once all four children are found by id,
 * and throws otherwise.
 */
package com.teldevex.vtb.presentation.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup;

public final class FragmentPaymentSelectWithInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EnumChipGroup enumChipView;

  @NonNull
  public final TextView paymentSelectWithInfoDescription;

  @NonNull
  public final RecyclerView paymentSelectWithInfoDescriptionList;

  @NonNull
  public final TextView paymentSelectWithInfoTitle;

  public FragmentPaymentSelectWithInfoBinding(@NonNull LinearLayout rootView, @NonNull EnumChipGroup enumChipView, @NonNull TextView paymentSelectWithInfoDescription, @NonNull RecyclerView paymentSelectWithInfoDescriptionList, @NonNull TextView paymentSelectWithInfoTitle) {
    this.rootView = rootView;
    this.enumChipView = enumChipView;
    this.paymentSelectWithInfoDescription = paymentSelectWithInfoDescription;
    this.paymentSelectWithInfoDescriptionList = paymentSelectWithInfoDescriptionList;
    this.paymentSelectWithInfoTitle = paymentSelectWithInfoTitle;
  }

  @NonNull
  public static FragmentPaymentSelectWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build the root's layout
    // params; attaching happens once, below, if asked. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_select_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectWithInfoBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break leaves it naming the first child not
    // found. Lookups run in field order: with both the list and the title absent, the list's id is
    // the one reported.
    int id;
    missingId: {
      id = R.id.enumChipView;
      EnumChipGroup enumChipView = ViewBindings.findChildViewById(rootView, id);
      if (enumChipView == null) {
        break missingId;
      }

      id = R.id.paymentSelectWithInfoDescription;
      TextView paymentSelectWithInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectWithInfoDescription == null) {
        break missingId;
      }

      id = R.id.paymentSelectWithInfoDescriptionList;
      RecyclerView paymentSelectWithInfoDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectWithInfoDescriptionList == null) {
        break missingId;
      }

      id = R.id.paymentSelectWithInfoTitle;
      TextView paymentSelectWithInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectWithInfoTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new FragmentPaymentSelectWithInfoBinding((LinearLayout) rootView, enumChipView, paymentSelectWithInfoDescription, paymentSelectWithInfoDescriptionList, paymentSelectWithInfoTitle);
    }
    // Reached only through a break; the numeric id becomes its resource name, of the form
    // package:id/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
