/*
 * Binds the demo_mode_bottom_fragment layout, a LinearLayout root with continue and exit buttons,
 * to typed fields. inflate builds the views unattached, adds them to parent only when asked, then
 * calls bind. bind looks up btnContinue and then btnExit, and the first one missing ends the
 * search with an exception naming it.
 */
package com.teldevex.vtb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class DemoModeBottomFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnExit;

  public DemoModeBottomFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnExit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
  }

  @NonNull
  public static DemoModeBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent, not this layout's root, so attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.demo_mode_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoModeBottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Because id is updated before this lookup, a missing btnExit is reported by its own name
      // and not as btnContinue.
      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      return new DemoModeBottomFragmentBinding((LinearLayout) rootView, btnContinue, btnExit);
    }
    // The labelled block is left only by break, so id here is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
