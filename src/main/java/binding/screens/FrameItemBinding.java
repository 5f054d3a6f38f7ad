/*
 * Exposes the root FrameLayout and the subtitle TextView of a frame item layout, so callers can
 * set the subtitle text directly; getRoot returns that FrameLayout.
 */
package binding.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Argument order is fixed: rootView comes first and subtitleText fifth among seven non-null
   * views.
   */
  public FrameItemBinding(@NonNull FrameLayout rootView, @NonNull View customSpaceView,
      @NonNull ConstraintLayout customViewLayout, @NonNull TextView footerText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
