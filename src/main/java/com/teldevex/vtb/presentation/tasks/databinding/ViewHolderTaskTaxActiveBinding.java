/*
 * Binds the view_holder_task_tax_active layout into one object with a typed field for each child.
 * The layout is a FrameLayout holding an active-state layout, a removed-state layout and a
 * LoaderView. inflate creates the tree and delegates to bind. bind resolves the three children in
 * declaration order, binding each nested layout through its own class before moving on, and throws
 * on the first child that is absent.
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

public final class ViewHolderTaskTaxActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewTaskTaxActiveStateBinding taskTaxActiveStateView;

  @NonNull
  public final ViewTaskRemovedStateBinding taskTaxRemovedStateView;

  @NonNull
  public final LoaderView taskTaxLoaderView;

  public ViewHolderTaskTaxActiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskTaxActiveStateBinding taskTaxActiveStateView, @NonNull ViewTaskRemovedStateBinding taskTaxRemovedStateView, @NonNull LoaderView taskTaxLoaderView) {
    this.rootView = rootView;
    this.taskTaxActiveStateView = taskTaxActiveStateView;
    this.taskTaxRemovedStateView = taskTaxRemovedStateView;
    this.taskTaxLoaderView = taskTaxLoaderView;
  }

  @NonNull
  public static ViewHolderTaskTaxActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_task_tax_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskTaxActiveBinding bind(@NonNull View rootView) {
    int id;
    // Worked example: if the active state view is found but taskTaxRemovedStateView is not, id
    // holds R.id.taskTaxRemovedStateView at the break. The exception message then ends in
    // id/taskTaxRemovedStateView, and taskTaxLoaderView is never looked up.
    missingId: {
      id = R.id.taskTaxActiveStateView;
      View taskTaxActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxActiveStateViewView == null) {
        break missingId;
      }
      // This nested layout is bound before the next lookup, so a child missing inside the
      // active-state layout is reported ahead of any missing sibling further down.
      ViewTaskTaxActiveStateBinding taskTaxActiveStateView = ViewTaskTaxActiveStateBinding.bind(taskTaxActiveStateViewView);

      id = R.id.taskTaxRemovedStateView;
      View taskTaxRemovedStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxRemovedStateViewView == null) {
        break missingId;
      }
      ViewTaskRemovedStateBinding taskTaxRemovedStateView = ViewTaskRemovedStateBinding.bind(taskTaxRemovedStateViewView);

      id = R.id.taskTaxLoaderView;
      LoaderView taskTaxLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxLoaderView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two nested bindings are
      // both typed, so swapping them would not compile.
      return new ViewHolderTaskTaxActiveBinding((FrameLayout) rootView, taskTaxActiveStateView, taskTaxRemovedStateView, taskTaxLoaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the name from getResourceName,
    // never as a null field, so a binding returned by bind has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
