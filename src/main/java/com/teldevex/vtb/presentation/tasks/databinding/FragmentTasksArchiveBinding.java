/*
 * Binds the archived-tasks layout, exposing its FrameLayout root, a list for the archived entries
 * and a loader. inflate creates the tree and hands it to bind, which requires both children to be
 * present before building the holder and otherwise throws an exception naming the absent one.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentTasksArchiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, made available under a second field name.
   */
  @NonNull
  public final FrameLayout archiveTasksRoot;

  @NonNull
  public final RecyclerView archiveTasksRecyclerView;

  @NonNull
  public final LoaderView archiveTasksLoader;

  public FragmentTasksArchiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout archiveTasksRoot, @NonNull RecyclerView archiveTasksRecyclerView, @NonNull LoaderView archiveTasksLoader) {
    this.rootView = rootView;
    this.archiveTasksRoot = archiveTasksRoot;
    this.archiveTasksRecyclerView = archiveTasksRecyclerView;
    this.archiveTasksLoader = archiveTasksLoader;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentTasksArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasks_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksArchiveBinding bind(@NonNull View rootView) {
    // If archiveTasksRecyclerView is missing, id keeps its value and the loader lookup is skipped,
    // so the exception names the list rather than the loader.
    int id;
    missingId: {
      id = R.id.archiveTasksRecyclerView;
      RecyclerView archiveTasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (archiveTasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.archiveTasksLoader;
      LoaderView archiveTasksLoader = ViewBindings.findChildViewById(rootView, id);
      if (archiveTasksLoader == null) {
        break missingId;
      }

      // The root fills both rootView and archiveTasksRoot, and must be a FrameLayout or the cast
      // throws.
      return new FragmentTasksArchiveBinding((FrameLayout) rootView, (FrameLayout) rootView, archiveTasksRecyclerView, archiveTasksLoader);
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
