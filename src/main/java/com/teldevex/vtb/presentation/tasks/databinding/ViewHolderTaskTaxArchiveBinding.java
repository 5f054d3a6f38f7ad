/*
 * Wraps the view_holder_task_tax_archive layout: a FrameLayout root, a nested archive-state layout
 * and a LoaderView. It follows the same inflate-then-bind path as the other holder bindings. Its
 * state view uses ViewTaskArchiveStateBinding, the same type the salary archive holder uses, so
 * both archive rows expose identical child fields.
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

public final class ViewHolderTaskTaxArchiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the archive-state binding. Its views are reached through that binding's fields, and
   * its root through that binding's getRoot.
   */
  @NonNull
  public final ViewTaskArchiveStateBinding taskTaxActiveStateView;

  @NonNull
  public final LoaderView taskTaxLoaderView;

  public ViewHolderTaskTaxArchiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskArchiveStateBinding taskTaxActiveStateView, @NonNull LoaderView taskTaxLoaderView) {
    this.rootView = rootView;
    this.taskTaxActiveStateView = taskTaxActiveStateView;
    this.taskTaxLoaderView = taskTaxLoaderView;
  }

  @NonNull
  public static ViewHolderTaskTaxArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_task_tax_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskTaxArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the state view
      // is checked first, then the loader.
      id = R.id.taskTaxActiveStateView;
      View taskTaxActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxActiveStateViewView == null) {
        break missingId;
      }
      ViewTaskArchiveStateBinding taskTaxActiveStateView = ViewTaskArchiveStateBinding.bind(taskTaxActiveStateViewView);

      id = R.id.taskTaxLoaderView;
      LoaderView taskTaxLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskTaxLoaderView == null) {
        break missingId;
      }

      return new ViewHolderTaskTaxArchiveBinding((FrameLayout) rootView, taskTaxActiveStateView, taskTaxLoaderView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
