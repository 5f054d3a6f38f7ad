/*
 * Binds old_fragment_change_tariff_main: a LinearLayout root with a Toolbar, a TabLayout, a
 * ViewPager2 and the LoaderView tasksLoader. inflate creates the tree and calls bind. bind
 * resolves the four children in declared order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class OldFragmentChangeTariffMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout tariffsRoot;

  @NonNull
  public final Toolbar tariffsToolbar;

  @NonNull
  public final TabLayout tariffsTabLayout;

  @NonNull
  public final ViewPager2 tariffsViewPager;

  /**
   * Typed as LoaderView, so the layout element with this ID must be that class or a subclass.
   */
  @NonNull
  public final LoaderView tasksLoader;

  public OldFragmentChangeTariffMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tariffsRoot, @NonNull Toolbar tariffsToolbar, @NonNull TabLayout tariffsTabLayout, @NonNull ViewPager2 tariffsViewPager, @NonNull LoaderView tasksLoader) {
    this.rootView = rootView;
    this.tariffsRoot = tariffsRoot;
    this.tariffsToolbar = tariffsToolbar;
    this.tariffsTabLayout = tariffsTabLayout;
    this.tariffsViewPager = tariffsViewPager;
    this.tasksLoader = tasksLoader;
  }

  @NonNull
  public static OldFragmentChangeTariffMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.old_fragment_change_tariff_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentChangeTariffMainBinding bind(@NonNull View rootView) {
    int id;
    // Order is tariffsToolbar, tariffsTabLayout, tariffsViewPager, tasksLoader. If both the pager
    // and the loader are missing, only tariffsViewPager is reported, because the block exits
    // there.
    missingId: {
      id = R.id.tariffsToolbar;
      Toolbar tariffsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tariffsToolbar == null) {
        break missingId;
      }

      id = R.id.tariffsTabLayout;
      TabLayout tariffsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffsTabLayout == null) {
        break missingId;
      }

      id = R.id.tariffsViewPager;
      ViewPager2 tariffsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tariffsViewPager == null) {
        break missingId;
      }

      id = R.id.tasksLoader;
      LoaderView tasksLoader = ViewBindings.findChildViewById(rootView, id);
      if (tasksLoader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and used for both rootView and tariffsRoot.
      return new OldFragmentChangeTariffMainBinding((LinearLayout) rootView, (LinearLayout) rootView, tariffsToolbar, tariffsTabLayout, tariffsViewPager, tasksLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
