/*
 * Gives typed access to the view_holder_check_service layout: a TextInputLayout, its
 * TextInputEditText and four EditTexts under a LinearLayout root. inflate creates the tree,
 * optionally adds it to parent, and calls bind. bind resolves all six children in a fixed order
 * and returns the binding only if each is found, otherwise it throws a NullPointerException naming
 * the first one it could not find.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;

public final class ViewHolderCheckServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout checkTitleTextInputLayout;

  /**
   * Looked up directly by its own id under rootView, not through checkTitleTextInputLayout, so the
   * two fields are resolved independently.
   */
  @NonNull
  public final TextInputEditText checkTitleEditText;

  @NonNull
  public final EditText checkAmountEditText;

  @NonNull
  public final EditText checkUnitEditText;

  @NonNull
  public final EditText checkPriceEditText;

  @NonNull
  public final EditText checkTaxEditText;

  public ViewHolderCheckServiceBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout checkTitleTextInputLayout, @NonNull TextInputEditText checkTitleEditText, @NonNull EditText checkAmountEditText, @NonNull EditText checkUnitEditText, @NonNull EditText checkPriceEditText, @NonNull EditText checkTaxEditText) {
    this.rootView = rootView;
    this.checkTitleTextInputLayout = checkTitleTextInputLayout;
    this.checkTitleEditText = checkTitleEditText;
    this.checkAmountEditText = checkAmountEditText;
    this.checkUnitEditText = checkUnitEditText;
    this.checkPriceEditText = checkPriceEditText;
    this.checkTaxEditText = checkTaxEditText;
  }

  @NonNull
  public static ViewHolderCheckServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout parameters without attaching it; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_check_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCheckServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search; if the title fields and the amount field are found but
    // checkUnitEditText is not, id is R.id.checkUnitEditText and the price and tax fields are
    // never searched.
    missingId: {
      id = R.id.checkTitleTextInputLayout;
      TextInputLayout checkTitleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTitleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.checkTitleEditText;
      TextInputEditText checkTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkTitleEditText == null) {
        break missingId;
      }

      id = R.id.checkAmountEditText;
      EditText checkAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkAmountEditText == null) {
        break missingId;
      }

      id = R.id.checkUnitEditText;
      EditText checkUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkUnitEditText == null) {
        break missingId;
      }

      id = R.id.checkPriceEditText;
      EditText checkPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceEditText == null) {
        break missingId;
      }

      id = R.id.checkTaxEditText;
      EditText checkTaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkTaxEditText == null) {
        break missingId;
      }

      // The root is not given a field of its own besides rootView, and must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ViewHolderCheckServiceBinding((LinearLayout) rootView, checkTitleTextInputLayout, checkTitleEditText, checkAmountEditText, checkUnitEditText, checkPriceEditText, checkTaxEditText);
    }
    // getResourceName expands the missing id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
