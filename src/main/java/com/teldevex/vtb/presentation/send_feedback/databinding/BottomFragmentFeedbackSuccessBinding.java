/*
 * Wraps a layout whose LinearLayout root has no child reached by id. bind only casts the root, so
 * the root's type is the one check it makes.
 */
package com.teldevex.vtb.presentation.send_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class BottomFragmentFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BottomFragmentFeedbackSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static BottomFragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used for layout params; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_fragment_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentFeedbackSuccessBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException, since there is no lookup to fail.
    return new BottomFragmentFeedbackSuccessBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
