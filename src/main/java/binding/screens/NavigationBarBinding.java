/*
 * Gives access to a ConstraintLayout screen root and its custom BottomToggleNavigation bar, so
 * callers reach the bar without a lookup; getRoot returns the root.
 */
package binding.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.common.presentation.customViews.BottomToggleNavigation;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomToggleNavigation bottomNavigation;

  /**
   * bottomNavigation is the last argument, after contentLayout and navigationBar, so positional
   * callers must keep this order.
   */
  public NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout navigationBar,
      @NonNull BottomToggleNavigation bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
