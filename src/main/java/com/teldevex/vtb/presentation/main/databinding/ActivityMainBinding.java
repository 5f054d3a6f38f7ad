/*
 * Gives typed access to the activity_main layout: a ConstraintLayout root, the
 * FragmentContainerView mainFragmentContainer and the BottomToggleNavigation navBar. inflate
 * creates the tree and passes it to bind. bind resolves the two children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.teldevex.vtb.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.BottomToggleNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final BottomToggleNavigation navBar;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull FragmentContainerView mainFragmentContainer, @NonNull BottomToggleNavigation navBar) {
    this.rootView = rootView;
    this.container = container;
    this.mainFragmentContainer = mainFragmentContainer;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; it receives the root only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run mainFragmentContainer first and navBar second, and id tracks the current one. If
    // only navBar is missing, the message carries navBar's resource name.
    missingId: {
      id = R.id.mainFragmentContainer;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      BottomToggleNavigation navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, and the cast throws ClassCastException if the
      // layout root is another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, mainFragmentContainer, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
