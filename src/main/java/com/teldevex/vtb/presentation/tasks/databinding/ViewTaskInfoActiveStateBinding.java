/*
 * Collects the five child views of the view_task_info_active_state layout under a MotionLayout
 * root. The children are a click target, an image, a title, a short description and a delete view.
 * inflate builds the tree and calls bind. bind resolves the children one at a time in that order
 * and throws with the resource name of the first one that is absent.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewTaskInfoActiveStateBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted. Only the image and text
   * children get narrower types.
   */
  @NonNull
  public final View taskClickView;

  @NonNull
  public final ImageView taskImageView;

  @NonNull
  public final TextView taskInfoTitle;

  @NonNull
  public final TextView shortDescriptionView;

  /**
   * Also a plain View; the same R.id.deleteView is looked up in the salary and tax active-state
   * bindings, each search confined to its own rootView.
   */
  @NonNull
  public final View deleteView;

  public ViewTaskInfoActiveStateBinding(@NonNull MotionLayout rootView, @NonNull View taskClickView, @NonNull ImageView taskImageView, @NonNull TextView taskInfoTitle, @NonNull TextView shortDescriptionView, @NonNull View deleteView) {
    this.rootView = rootView;
    this.taskClickView = taskClickView;
    this.taskImageView = taskImageView;
    this.taskInfoTitle = taskInfoTitle;
    this.shortDescriptionView = shortDescriptionView;
    this.deleteView = deleteView;
  }

  @NonNull
  public static ViewTaskInfoActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; it is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_task_info_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskInfoActiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskClickView;
      View taskClickView = ViewBindings.findChildViewById(rootView, id);
      if (taskClickView == null) {
        break missingId;
      }

      id = R.id.taskImageView;
      ImageView taskImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskImageView == null) {
        break missingId;
      }

      // Worked example: if taskInfoTitle is absent, lookups stop after taskImageView succeeds and
      // the exception names taskInfoTitle. shortDescriptionView and deleteView are never searched.
      id = R.id.taskInfoTitle;
      TextView taskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTitle == null) {
        break missingId;
      }

      id = R.id.shortDescriptionView;
      TextView shortDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a MotionLayout; getRoot returns it with
      // that type.
      return new ViewTaskInfoActiveStateBinding((MotionLayout) rootView, taskClickView, taskImageView, taskInfoTitle, shortDescriptionView, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
