/*
 * Binds the view_task_salary_active_state layout, whose MotionLayout root holds eight required
 * children. There are two plain click and content views, title, description and amount texts, a
 * due-date image and text, and a delete view. inflate creates the tree and calls bind. bind
 * searches rootView for each child in declaration order, keeping the id of the current search in
 * one variable. It throws a NullPointerException naming the first id that is not found, so a
 * binding returned by bind has every field set.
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

public final class ViewTaskSalaryActiveStateBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * taskClickView and taskContentView are plain View, so the layout may use any view class for
   * them. Only the text and image children are checked against narrower types through the generic
   * lookup.
   */
  @NonNull
  public final View taskClickView;

  @NonNull
  public final View taskContentView;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView dueDateImage;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final View deleteView;

  /**
   * Parameter order follows the field order, and bind passes its locals in the same sequence;
   * reordering one without the other would mix up same-typed views such as the TextViews.
   */
  public ViewTaskSalaryActiveStateBinding(@NonNull MotionLayout rootView, @NonNull View taskClickView, @NonNull View taskContentView, @NonNull TextView taskTitle, @NonNull TextView shortDescription, @NonNull TextView amount, @NonNull ImageView dueDateImage, @NonNull TextView dueDateText, @NonNull View deleteView) {
    this.rootView = rootView;
    this.taskClickView = taskClickView;
    this.taskContentView = taskContentView;
    this.taskTitle = taskTitle;
    this.shortDescription = shortDescription;
    this.amount = amount;
    this.dueDateImage = dueDateImage;
    this.dueDateText = dueDateText;
    this.deleteView = deleteView;
  }

  @NonNull
  public static ViewTaskSalaryActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout parameters. It is added
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_task_salary_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskSalaryActiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskClickView;
      View taskClickView = ViewBindings.findChildViewById(rootView, id);
      if (taskClickView == null) {
        break missingId;
      }

      id = R.id.taskContentView;
      View taskContentView = ViewBindings.findChildViewById(rootView, id);
      if (taskContentView == null) {
        break missingId;
      }

      // Worked example: when taskClickView and taskContentView are found but taskTitle is not, id
      // equals R.id.taskTitle at the break. The message then names taskTitle, and the five later
      // children are not searched.
      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.shortDescription;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.dueDateImage;
      ImageView dueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (dueDateImage == null) {
        break missingId;
      }

      id = R.id.dueDateText;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.deleteView;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the bound root to be a MotionLayout, else
      // ClassCastException.
      return new ViewTaskSalaryActiveStateBinding((MotionLayout) rootView, taskClickView, taskContentView, taskTitle, shortDescription, amount, dueDateImage, dueDateText, deleteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an exception rather than a null field, so callers never need
    // null checks on this binding's fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
