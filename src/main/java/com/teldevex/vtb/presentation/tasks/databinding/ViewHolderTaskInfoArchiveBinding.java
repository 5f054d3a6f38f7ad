/*
 * Binds a row layout that holds one nested active-state sub-layout in a FrameLayout root. bind
 * finds that sub-layout's container, wraps it in its own binding and returns the holder, or throws
 * naming the id when the container is absent.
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

public final class ViewHolderTaskInfoArchiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the only sub-layout; its views are accessed through this object.
   */
  @NonNull
  public final ViewTaskInfoActiveStateBinding taskInfoActiveStateView;

  public ViewHolderTaskInfoArchiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskInfoActiveStateBinding taskInfoActiveStateView) {
    this.rootView = rootView;
    this.taskInfoActiveStateView = taskInfoActiveStateView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewHolderTaskInfoArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_task_info_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskInfoArchiveBinding bind(@NonNull View rootView) {
    // Only one id is searched, so any exception names R.id.taskInfoActiveStateView.
    int id;
    missingId: {
      id = R.id.taskInfoActiveStateView;
      View taskInfoActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoActiveStateViewView == null) {
        break missingId;
      }
      ViewTaskInfoActiveStateBinding taskInfoActiveStateView = ViewTaskInfoActiveStateBinding.bind(taskInfoActiveStateViewView);

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ViewHolderTaskInfoArchiveBinding((FrameLayout) rootView, taskInfoActiveStateView);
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
