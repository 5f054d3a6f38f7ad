/*
 * Gives typed access to the view_holder_new_bill_service layout: two TextViews, a LinearLayout,
 * four TextInputEditTexts and an EnumChipGroup under a MotionLayout root. inflate creates the tree
 * and calls bind. bind resolves all eight children by id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id
 * that found nothing. getRoot returns the MotionLayout, typed as such rather than as a plain View.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup;

public final class ViewHolderNewBillServiceBinding implements ViewBinding {
  /**
   * Typed as MotionLayout so callers get that class directly from getRoot without casting.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView serviceHeader;

  @NonNull
  public final TextView serviceDeleteButton;

  @NonNull
  public final LinearLayout serviceFields;

  @NonNull
  public final TextInputEditText serviceTitleEditText;

  @NonNull
  public final TextInputEditText serviceAmountEditText;

  @NonNull
  public final TextInputEditText serviceUnitEditText;

  @NonNull
  public final TextInputEditText servicePriceEditText;

  /**
   * Found like the other children; findChildViewById is generic, so a view with this id of another
   * class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EnumChipGroup serviceTaxChipGroup;

  public ViewHolderNewBillServiceBinding(@NonNull MotionLayout rootView, @NonNull TextView serviceHeader, @NonNull TextView serviceDeleteButton, @NonNull LinearLayout serviceFields, @NonNull TextInputEditText serviceTitleEditText, @NonNull TextInputEditText serviceAmountEditText, @NonNull TextInputEditText serviceUnitEditText, @NonNull TextInputEditText servicePriceEditText, @NonNull EnumChipGroup serviceTaxChipGroup) {
    this.rootView = rootView;
    this.serviceHeader = serviceHeader;
    this.serviceDeleteButton = serviceDeleteButton;
    this.serviceFields = serviceFields;
    this.serviceTitleEditText = serviceTitleEditText;
    this.serviceAmountEditText = serviceAmountEditText;
    this.serviceUnitEditText = serviceUnitEditText;
    this.servicePriceEditText = servicePriceEditText;
    this.serviceTaxChipGroup = serviceTaxChipGroup;
  }

  @NonNull
  public static ViewHolderNewBillServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_holder_new_bill_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNewBillServiceBinding bind(@NonNull View rootView) {
    int id;
    // Searches stop at the first null; with the header and delete button found but serviceFields
    // absent, id stays R.id.serviceFields and the five views after it are not searched.
    missingId: {
      id = R.id.serviceHeader;
      TextView serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.serviceDeleteButton;
      TextView serviceDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceDeleteButton == null) {
        break missingId;
      }

      id = R.id.serviceFields;
      LinearLayout serviceFields = ViewBindings.findChildViewById(rootView, id);
      if (serviceFields == null) {
        break missingId;
      }

      id = R.id.serviceTitleEditText;
      TextInputEditText serviceTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleEditText == null) {
        break missingId;
      }

      id = R.id.serviceAmountEditText;
      TextInputEditText serviceAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmountEditText == null) {
        break missingId;
      }

      id = R.id.serviceUnitEditText;
      TextInputEditText serviceUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (serviceUnitEditText == null) {
        break missingId;
      }

      id = R.id.servicePriceEditText;
      TextInputEditText servicePriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceEditText == null) {
        break missingId;
      }

      id = R.id.serviceTaxChipGroup;
      EnumChipGroup serviceTaxChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxChipGroup == null) {
        break missingId;
      }

      // The root must be a MotionLayout, otherwise this cast throws ClassCastException.
      return new ViewHolderNewBillServiceBinding((MotionLayout) rootView, serviceHeader, serviceDeleteButton, serviceFields, serviceTitleEditText, serviceAmountEditText, serviceUnitEditText, servicePriceEditText, serviceTaxChipGroup);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
