/*
 * Binds fragment_pin_code_set: a Toolbar, a back-button image, a title, a PinView, a
 * PinKeyboardView and a LoaderView inside a ConstraintLayout root. Callers use inflate, which
 * creates the layout and calls bind, or they call bind on an existing root. bind resolves the six
 * children by id in declaration order and throws a NullPointerException naming the first one it
 * misses. The root fills both rootView and pinCodeSetBaseRoot.
 */
package com.teldevex.vtb.presentation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class FragmentPinCodeSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, and bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout pinCodeSetBaseRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView pinCodeBackButton;

  @NonNull
  public final TextView pinCodeTitle;

  @NonNull
  public final PinView pinCodeInputField;

  @NonNull
  public final PinKeyboardView pinKeyboardView;

  @NonNull
  public final LoaderView pinCodeLoader;

  public FragmentPinCodeSetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pinCodeSetBaseRoot, @NonNull Toolbar toolbar, @NonNull ImageView pinCodeBackButton, @NonNull TextView pinCodeTitle, @NonNull PinView pinCodeInputField, @NonNull PinKeyboardView pinKeyboardView, @NonNull LoaderView pinCodeLoader) {
    this.rootView = rootView;
    this.pinCodeSetBaseRoot = pinCodeSetBaseRoot;
    this.toolbar = toolbar;
    this.pinCodeBackButton = pinCodeBackButton;
    this.pinCodeTitle = pinCodeTitle;
    this.pinCodeInputField = pinCodeInputField;
    this.pinKeyboardView = pinKeyboardView;
    this.pinCodeLoader = pinCodeLoader;
  }

  @NonNull
  public static FragmentPinCodeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false. Adding the view to the
    // parent therefore happens once, below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_pin_code_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeSetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the failed lookup. For example, a layout without
    // pinCodeTitle stops at the third lookup, after toolbar and pinCodeBackButton were found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pinCodeBackButton;
      ImageView pinCodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBackButton == null) {
        break missingId;
      }

      id = R.id.pinCodeTitle;
      TextView pinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitle == null) {
        break missingId;
      }

      id = R.id.pinCodeInputField;
      PinView pinCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputField == null) {
        break missingId;
      }

      id = R.id.pinKeyboardView;
      PinKeyboardView pinKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboardView == null) {
        break missingId;
      }

      id = R.id.pinCodeLoader;
      LoaderView pinCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLoader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentPinCodeSetBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, toolbar, pinCodeBackButton, pinCodeTitle, pinCodeInputField, pinKeyboardView, pinCodeLoader);
    }
    // This line is reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
