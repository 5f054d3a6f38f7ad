/*
 * Binds the tasks screen layout, which holds a toolbar title, a tab strip, a ViewPager2 pager, a
 * loader and a skeleton container inside a LinearLayout root. inflate builds the tree and hands it
 * to bind, which resolves the five children in a fixed order and either returns a holder with all
 * of them or throws naming the first that is absent. The root is stored twice, as rootView and
 * tasksRoot, so both fields point to the same view.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Identical reference to rootView.
   */
  @NonNull
  public final LinearLayout tasksRoot;

  @NonNull
  public final TextView tasksToolbarTitle;

  @NonNull
  public final TabLayout tasksTabLayout;

  @NonNull
  public final ViewPager2 tasksViewPager;

  @NonNull
  public final LoaderView tasksLoader;

  /**
   * Typed as LinearLayout, so the view found under this id must be a LinearLayout as well.
   */
  @NonNull
  public final LinearLayout tasksSkeleton;

  public FragmentTasksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tasksRoot, @NonNull TextView tasksToolbarTitle, @NonNull TabLayout tasksTabLayout, @NonNull ViewPager2 tasksViewPager, @NonNull LoaderView tasksLoader, @NonNull LinearLayout tasksSkeleton) {
    this.rootView = rootView;
    this.tasksRoot = tasksRoot;
    this.tasksToolbarTitle = tasksToolbarTitle;
    this.tasksTabLayout = tasksTabLayout;
    this.tasksViewPager = tasksViewPager;
    this.tasksLoader = tasksLoader;
    this.tasksSkeleton = tasksSkeleton;
  }

  /**
   * A null parent combined with attachToParent true fails at addView; with false, parent may be
   * null.
   */
  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // id follows the lookup order title, tabs, pager, loader, skeleton; if the pager is absent, id
    // ends as R.id.tasksViewPager and the loader and skeleton are not searched.
    int id;
    missingId: {
      id = R.id.tasksToolbarTitle;
      TextView tasksToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasksToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tasksTabLayout;
      TabLayout tasksTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksTabLayout == null) {
        break missingId;
      }

      id = R.id.tasksViewPager;
      ViewPager2 tasksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tasksViewPager == null) {
        break missingId;
      }

      id = R.id.tasksLoader;
      LoaderView tasksLoader = ViewBindings.findChildViewById(rootView, id);
      if (tasksLoader == null) {
        break missingId;
      }

      id = R.id.tasksSkeleton;
      LinearLayout tasksSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (tasksSkeleton == null) {
        break missingId;
      }

      // Builds the holder only after all five lookups succeed; the root must be a LinearLayout for
      // the two casts.
      return new FragmentTasksBinding((LinearLayout) rootView, (LinearLayout) rootView, tasksToolbarTitle, tasksTabLayout, tasksViewPager, tasksLoader, tasksSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the id that caused the break, not a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
