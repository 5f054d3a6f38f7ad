/*
 * Binds a row layout with two sub-layouts, an active-state one and a removed-state one, plus a
 * loader, all in a FrameLayout root. bind finds each sub-layout's container and wraps it at once
 * in that sub-layout's own binding, so callers reach the nested views through
 * taskSalaryActiveStateView and taskSalaryRemovedStateView. After that it finds the loader and
 * returns the holder, or throws naming the first id it could not find.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class ViewHolderTaskSalaryActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the active-state sub-layout.
   */
  @NonNull
  public final ViewTaskSalaryActiveStateBinding taskSalaryActiveStateView;

  /**
   * Nested binding for the removed-state sub-layout, the same binding type the task info row uses.
   */
  @NonNull
  public final ViewTaskRemovedStateBinding taskSalaryRemovedStateView;

  @NonNull
  public final LoaderView taskSalaryLoaderView;

  public ViewHolderTaskSalaryActiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskSalaryActiveStateBinding taskSalaryActiveStateView, @NonNull ViewTaskRemovedStateBinding taskSalaryRemovedStateView, @NonNull LoaderView taskSalaryLoaderView) {
    this.rootView = rootView;
    this.taskSalaryActiveStateView = taskSalaryActiveStateView;
    this.taskSalaryRemovedStateView = taskSalaryRemovedStateView;
    this.taskSalaryLoaderView = taskSalaryLoaderView;
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is added with
   * addView.
   */
  @NonNull
  public static ViewHolderTaskSalaryActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_task_salary_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskSalaryActiveBinding bind(@NonNull View rootView) {
    // Search order is active container, removed container, loader; if the active container is
    // missing, id stays R.id.taskSalaryActiveStateView and neither later lookup runs.
    int id;
    missingId: {
      id = R.id.taskSalaryActiveStateView;
      View taskSalaryActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryActiveStateViewView == null) {
        break missingId;
      }
      // Created immediately after its container is found, before the removed-state lookup.
      ViewTaskSalaryActiveStateBinding taskSalaryActiveStateView = ViewTaskSalaryActiveStateBinding.bind(taskSalaryActiveStateViewView);

      id = R.id.taskSalaryRemovedStateView;
      View taskSalaryRemovedStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryRemovedStateViewView == null) {
        break missingId;
      }
      ViewTaskRemovedStateBinding taskSalaryRemovedStateView = ViewTaskRemovedStateBinding.bind(taskSalaryRemovedStateViewView);

      id = R.id.taskSalaryLoaderView;
      LoaderView taskSalaryLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryLoaderView == null) {
        break missingId;
      }

      // Reached only when both containers and the loader exist; the root must be a FrameLayout for
      // the cast.
      return new ViewHolderTaskSalaryActiveBinding((FrameLayout) rootView, taskSalaryActiveStateView, taskSalaryRemovedStateView, taskSalaryLoaderView);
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
