/*
 * Binds fragment_pin_code_enter_on_start: a header text, a PinView, a PinKeyboardView and a
 * LoaderView under a ConstraintLayout root. inflate builds the layout and passes the root to bind.
 * bind finds the four children by id in order and throws on the first missing one. The root is
 * stored both as rootView and as pinEnterOnStartRoot, so the two fields refer to one view.
 */
package com.teldevex.vtb.presentation.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.common.presentation.customViews.PinKeyboardView;

public final class FragmentPinCodeEnterOnStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is not looked up: bind passes the cast root here as well, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout pinEnterOnStartRoot;

  @NonNull
  public final TextView enterPinCodeHeader;

  @NonNull
  public final PinView enterPinCodeInputField;

  @NonNull
  public final PinKeyboardView enterPinKeyboardView;

  @NonNull
  public final LoaderView enterPinCodeLoader;

  public FragmentPinCodeEnterOnStartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pinEnterOnStartRoot, @NonNull TextView enterPinCodeHeader, @NonNull PinView enterPinCodeInputField, @NonNull PinKeyboardView enterPinKeyboardView, @NonNull LoaderView enterPinCodeLoader) {
    this.rootView = rootView;
    this.pinEnterOnStartRoot = pinEnterOnStartRoot;
    this.enterPinCodeHeader = enterPinCodeHeader;
    this.enterPinCodeInputField = enterPinCodeInputField;
    this.enterPinKeyboardView = enterPinKeyboardView;
    this.enterPinCodeLoader = enterPinCodeLoader;
  }

  @NonNull
  public static FragmentPinCodeEnterOnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only lends layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pin_code_enter_on_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeEnterOnStartBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to that child. With the header found but
    // enterPinKeyboardView missing, id ends as R.id.enterPinKeyboardView and the loader is never
    // searched.
    missingId: {
      id = R.id.enterPinCodeHeader;
      TextView enterPinCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeHeader == null) {
        break missingId;
      }

      id = R.id.enterPinCodeInputField;
      PinView enterPinCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeInputField == null) {
        break missingId;
      }

      id = R.id.enterPinKeyboardView;
      PinKeyboardView enterPinKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (enterPinKeyboardView == null) {
        break missingId;
      }

      id = R.id.enterPinCodeLoader;
      LoaderView enterPinCodeLoader = ViewBindings.findChildViewById(rootView, id);
      if (enterPinCodeLoader == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another view type.
      return new FragmentPinCodeEnterOnStartBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, enterPinCodeHeader, enterPinCodeInputField, enterPinKeyboardView, enterPinCodeLoader);
    }
    // The message carries the missing view's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
