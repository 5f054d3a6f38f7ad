/*
 * Holds typed references to the views of the view_holder_task_salary_archive layout: a FrameLayout
 * root, a nested archive-state layout and a LoaderView. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first id it could not find.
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

public final class ViewHolderTaskSalaryArchiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewTaskArchiveStateBinding taskSalaryActiveStateView;

  @NonNull
  public final LoaderView taskSalaryLoaderView;

  public ViewHolderTaskSalaryArchiveBinding(@NonNull FrameLayout rootView, @NonNull ViewTaskArchiveStateBinding taskSalaryActiveStateView, @NonNull LoaderView taskSalaryLoaderView) {
    this.rootView = rootView;
    this.taskSalaryActiveStateView = taskSalaryActiveStateView;
    this.taskSalaryLoaderView = taskSalaryLoaderView;
  }

  @NonNull
  public static ViewHolderTaskSalaryArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without the view
    // being added to it. Adding happens only below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_task_salary_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaskSalaryArchiveBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the code breaks out of this labeled block with id still set to that
    // lookup's id, and the code after the block turns it into the error message. A successful run
    // returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.taskSalaryActiveStateView;
      View taskSalaryActiveStateViewView = ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryActiveStateViewView == null) {
        break missingId;
      }
      // The nested state view goes through ViewTaskArchiveStateBinding.bind, so a child missing
      // inside it throws from there before the loader is searched.
      ViewTaskArchiveStateBinding taskSalaryActiveStateView = ViewTaskArchiveStateBinding.bind(taskSalaryActiveStateViewView);

      id = R.id.taskSalaryLoaderView;
      LoaderView taskSalaryLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taskSalaryLoaderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root class fails here with
      // a ClassCastException.
      return new ViewHolderTaskSalaryArchiveBinding((FrameLayout) rootView, taskSalaryActiveStateView, taskSalaryLoaderView);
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
