/*
 * Keeps direct references to the root FrameLayout, a MaterialButton and a caption TextView of one
 * inflated layout, so callers reach these views through final fields instead of repeated lookups.
 * getRoot returns the FrameLayout passed to the constructor.
 */
package binding.forms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView captionText;

  /**
   * Stores rootView, actionButton and captionText in the final fields, which stay fixed for the
   * life of the object.
   */
  public ActionButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView captionText, @NonNull View customSpaceView,
      @NonNull ConstraintLayout customViewLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
