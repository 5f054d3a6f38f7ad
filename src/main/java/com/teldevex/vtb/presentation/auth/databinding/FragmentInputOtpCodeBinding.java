/*
 * Binds the fragment_input_otp_code layout to typed fields: a back button, two texts, a PinView
 * for the code and a LoaderView. inflate builds the layout and delegates to bind. bind looks up
 * the five children by id in a fixed order and throws on the first one it cannot find. The root
 * LinearLayout is stored twice, as rootView and as inputOtpCodeRoot, so both fields point at one
 * view.
 */
package com.teldevex.vtb.presentation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentInputOtpCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both and does no
   * lookup for it.
   */
  @NonNull
  public final LinearLayout inputOtpCodeRoot;

  @NonNull
  public final ImageView pinCodeBackButton;

  @NonNull
  public final TextView otpCodeSubtitle;

  @NonNull
  public final PinView otpCodeInputField;

  @NonNull
  public final TextView otpCodeStateSubtitle;

  @NonNull
  public final LoaderView inputOtpCodeLoader;

  public FragmentInputOtpCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inputOtpCodeRoot, @NonNull ImageView pinCodeBackButton, @NonNull TextView otpCodeSubtitle, @NonNull PinView otpCodeInputField, @NonNull TextView otpCodeStateSubtitle, @NonNull LoaderView inputOtpCodeLoader) {
    this.rootView = rootView;
    this.inputOtpCodeRoot = inputOtpCodeRoot;
    this.pinCodeBackButton = pinCodeBackButton;
    this.otpCodeSubtitle = otpCodeSubtitle;
    this.otpCodeInputField = otpCodeInputField;
    this.otpCodeStateSubtitle = otpCodeStateSubtitle;
    this.inputOtpCodeLoader = inputOtpCodeLoader;
  }

  @NonNull
  public static FragmentInputOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the optional parent only supplies layout params. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_input_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputOtpCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, so the message below names it. For example, a missing otpCodeInputField leaves id
    // at R.id.otpCodeInputField, and inputOtpCodeLoader is never searched.
    missingId: {
      id = R.id.pinCodeBackButton;
      ImageView pinCodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBackButton == null) {
        break missingId;
      }

      id = R.id.otpCodeSubtitle;
      TextView otpCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.otpCodeInputField;
      PinView otpCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeInputField == null) {
        break missingId;
      }

      id = R.id.otpCodeStateSubtitle;
      TextView otpCodeStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeStateSubtitle == null) {
        break missingId;
      }

      id = R.id.inputOtpCodeLoader;
      LoaderView inputOtpCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpCodeLoader == null) {
        break missingId;
      }

      return new FragmentInputOtpCodeBinding((LinearLayout) rootView, (LinearLayout) rootView, pinCodeBackButton, otpCodeSubtitle, otpCodeInputField, otpCodeStateSubtitle, inputOtpCodeLoader);
    }
    // getResourceName returns the package:type/entry form, so the NullPointerException message
    // ends with the missing entry, such as id/otpCodeInputField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
