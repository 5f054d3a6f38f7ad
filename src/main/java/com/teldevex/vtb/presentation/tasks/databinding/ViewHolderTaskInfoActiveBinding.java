/*
 * Binds a row layout that stacks two sub-layouts and a loader in a FrameLayout root. bind finds
 * each sub-layout's container view and wraps it right away in that sub-layout's own binding, so
 * callers reach the nested children through taskInfoActiveStateView and taskInfoRemovedStateView
 * rather than through this class. It then finds the loader and builds the holder, or throws naming
 * the first container or view it could not find.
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

public final class ViewHolderTaskInfoActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the active-state sub-layout; its children are reached through this object.
   */
  @NonNull
  public final ViewTaskInfoActiveStateBinding taskInfoActiveStateView;

  /**
   * Nested binding for the removed-state sub-layout, with its own set of views.
   */
  @NonNull
  public final ViewTaskRemovedStateBinding taskInfoRemovedStateView;

  @NonNull
  public final LoaderView taskInfoLoaderView;

  public ViewHolderTaskInfoActiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskInfoActiveStateBinding taskInfoActiveStateView, @NonNull ViewTaskRemovedStateBinding taskInfoRemovedStateView, @NonNull LoaderView taskInfoLoaderView) {
    this.rootView = rootView;
    this.taskInfoActiveStateView = taskInfoActiveStateView;
    this.taskInfoRemovedStateView = taskInfoRemovedStateView;
    this.taskInfoLoaderView = taskInfoLoaderView;
  }

  /**
   * A non-null parent is required when attachToParent is true, since the row is added to it
   * directly.
   */
  @NonNull
  public static ViewHolderTaskInfoActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_task_info_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskInfoActiveBinding bind(@NonNull View rootView) {
    // id names the last container or view searched; if the removed-state container is missing, id
    // is R.id.taskInfoRemovedStateView and the loader is never looked up.
    int id;
    missingId: {
      id = R.id.taskInfoActiveStateView;
      View taskInfoActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoActiveStateViewView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the next lookup
      // runs.
      ViewTaskInfoActiveStateBinding taskInfoActiveStateView = ViewTaskInfoActiveStateBinding.bind(taskInfoActiveStateViewView);

      id = R.id.taskInfoRemovedStateView;
      View taskInfoRemovedStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoRemovedStateViewView == null) {
        break missingId;
      }
      ViewTaskRemovedStateBinding taskInfoRemovedStateView = ViewTaskRemovedStateBinding.bind(taskInfoRemovedStateViewView);

      id = R.id.taskInfoLoaderView;
      LoaderView taskInfoLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLoaderView == null) {
        break missingId;
      }

      // All three parts are present here; the root must be a FrameLayout for the cast to succeed.
      return new ViewHolderTaskInfoActiveBinding((FrameLayout) rootView, taskInfoActiveStateView, taskInfoRemovedStateView, taskInfoLoaderView);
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
