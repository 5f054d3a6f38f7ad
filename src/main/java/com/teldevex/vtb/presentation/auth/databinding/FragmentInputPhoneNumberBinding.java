/*
 * Binds the fragment_input_phone_number layout: a TextInputLayout with two edit fields, two
 * agreement checkboxes with their texts, an offer text, a LoaderButton and a demo-mode text.
 * inflate creates the layout and hands its root to bind. bind resolves the ten children by id one
 * after another and stops at the first absent one with a NullPointerException. Every field is
 * final and is set once in the constructor, and getRoot returns the LinearLayout root.
 */
package com.teldevex.vtb.presentation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.sapereaude.maskedEditText.MaskedEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout phoneInput;

  @NonNull
  public final TextInputEditText inputPhoneFakeField;

  @NonNull
  public final MaskedEditText inputPhoneMaskedField;

  @NonNull
  public final CheckBox userAgreementCheckBox;

  @NonNull
  public final TextView userAgreementLink;

  @NonNull
  public final CheckBox personalAgreementCheckBox;

  @NonNull
  public final TextView personalAgreementTextView;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final LoaderButton requestCodeButton;

  @NonNull
  public final TextView btnDemoMode;

  /**
   * The constructor only stores its arguments. The non-null contract comes from the annotations
   * and is enforced by the lookups in bind, not here.
   */
  public FragmentInputPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout phoneInput, @NonNull TextInputEditText inputPhoneFakeField, @NonNull MaskedEditText inputPhoneMaskedField, @NonNull CheckBox userAgreementCheckBox, @NonNull TextView userAgreementLink, @NonNull CheckBox personalAgreementCheckBox, @NonNull TextView personalAgreementTextView, @NonNull TextView offerTextView, @NonNull LoaderButton requestCodeButton, @NonNull TextView btnDemoMode) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.inputPhoneFakeField = inputPhoneFakeField;
    this.inputPhoneMaskedField = inputPhoneMaskedField;
    this.userAgreementCheckBox = userAgreementCheckBox;
    this.userAgreementLink = userAgreementLink;
    this.personalAgreementCheckBox = personalAgreementCheckBox;
    this.personalAgreementTextView = personalAgreementTextView;
    this.offerTextView = offerTextView;
    this.requestCodeButton = requestCodeButton;
    this.btnDemoMode = btnDemoMode;
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent, if there is one,
    // supplies layout params without the inflater attaching the view. Attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id naming the view that failed. With
    // phoneInput present but inputPhoneFakeField absent, the lookups stop at the second one and
    // the later views are not searched.
    missingId: {
      id = R.id.phoneInput;
      TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.inputPhoneFakeField;
      TextInputEditText inputPhoneFakeField = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneFakeField == null) {
        break missingId;
      }

      id = R.id.inputPhoneMaskedField;
      MaskedEditText inputPhoneMaskedField = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneMaskedField == null) {
        break missingId;
      }

      id = R.id.userAgreementCheckBox;
      CheckBox userAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.userAgreementLink;
      TextView userAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLink == null) {
        break missingId;
      }

      id = R.id.personalAgreementCheckBox;
      CheckBox personalAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (personalAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.personalAgreementTextView;
      TextView personalAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalAgreementTextView == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.requestCodeButton;
      LoaderButton requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.btnDemoMode;
      TextView btnDemoMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDemoMode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException even when all ten children are found.
      return new FragmentInputPhoneNumberBinding((LinearLayout) rootView, phoneInput, inputPhoneFakeField, inputPhoneMaskedField, userAgreementCheckBox, userAgreementLink, personalAgreementCheckBox, personalAgreementTextView, offerTextView, requestCodeButton, btnDemoMode);
    }
    // This line is reached only through a break. The resource name of the failed id, in
    // package:id/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
