/*
 * Binds the view_task_removed_state layout, a LinearLayout holding a ProgressBar, a counter
 * TextView and a restore MaterialButton. ViewHolderTaskTaxActiveBinding.bind calls this class's
 * bind for its removed-state child, so a view missing here aborts that holder's binding too.
 * Lookups run progress bar, then counter, then button, and the first absent one is reported by its
 * resource name.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class ViewTaskRemovedStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final MaterialButton restoreButton;

  /**
   * Stores the three children and the root unchanged. No listener or text is set here, so callers
   * wire the button and counter themselves.
   */
  public ViewTaskRemovedStateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvCounter, @NonNull MaterialButton restoreButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCounter = tvCounter;
    this.restoreButton = restoreButton;
  }

  @NonNull
  public static ViewTaskRemovedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters unless attachToParent is true, in
    // which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.view_task_removed_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskRemovedStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // If only restoreButton is missing, id is R.id.restoreButton at the break, so the message
      // names the button even though the progress bar and counter were found.
      id = R.id.restoreButton;
      MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and getRoot returns that same object with the narrower
      // type.
      return new ViewTaskRemovedStateBinding((LinearLayout) rootView, progressBar, tvCounter, restoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
