/*
 * Binds the task list tab layout, giving typed access to its list view and to the image and text
 * that represent the empty state, all inside a FrameLayout root. inflate produces the tree and
 * passes it to bind, which checks each of the three children in order and throws naming the first
 * one it cannot find.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentTasksListTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView taskListRecycleView;

  @NonNull
  public final ImageView emptyListIndicator;

  @NonNull
  public final TextView emptyListDescription;

  public FragmentTasksListTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView taskListRecycleView, @NonNull ImageView emptyListIndicator, @NonNull TextView emptyListDescription) {
    this.rootView = rootView;
    this.taskListRecycleView = taskListRecycleView;
    this.emptyListIndicator = emptyListIndicator;
    this.emptyListDescription = emptyListDescription;
  }

  /**
   * Inflates without attaching so the layout root is returned; when attachToParent is true, a
   * non-null parent then receives it.
   */
  @NonNull
  public static FragmentTasksListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasks_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksListTabBinding bind(@NonNull View rootView) {
    // id is updated before each search; if emptyListIndicator is missing, id becomes
    // R.id.emptyListIndicator and emptyListDescription is never looked up.
    int id;
    missingId: {
      id = R.id.taskListRecycleView;
      RecyclerView taskListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (taskListRecycleView == null) {
        break missingId;
      }

      id = R.id.emptyListIndicator;
      ImageView emptyListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIndicator == null) {
        break missingId;
      }

      id = R.id.emptyListDescription;
      TextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      // Reaching this line means all three children exist; the root must be a FrameLayout or the
      // cast throws.
      return new FragmentTasksListTabBinding((FrameLayout) rootView, taskListRecycleView, emptyListIndicator, emptyListDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
