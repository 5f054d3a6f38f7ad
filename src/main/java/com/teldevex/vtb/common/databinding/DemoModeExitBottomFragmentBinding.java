/*
 * Binds the demo_mode_exit_bottom_fragment layout, a LinearLayout root with cancel and exit
 * buttons, to typed fields. inflate creates the tree without attaching it, optionally adds it to
 * parent, and hands the root to bind. bind resolves btnCancel, then btnExit, and stops at the
 * first missing one with an exception carrying its resource name.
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

public final class DemoModeExitBottomFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnExit;

  public DemoModeExitBottomFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnExit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
  }

  @NonNull
  public static DemoModeExitBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.demo_mode_exit_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoModeExitBottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // id now holds btnExit's id, so a failure from here on is reported for btnExit.
      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // Both buttons were found, so every @NonNull field gets a non-null view.
      return new DemoModeExitBottomFragmentBinding((LinearLayout) rootView, btnCancel, btnExit);
    }
    // This runs only after a break, for example when btnCancel is missing, which gives a message
    // ending in :id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
