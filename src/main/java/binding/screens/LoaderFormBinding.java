/*
 * Holds the views of a form that pairs a text input with a custom LoaderButton, rooted in a
 * FrameLayout. Callers use loaderButton together with the input text and its TextInputLayout
 * wrapper, and getRoot returns the FrameLayout.
 */
package binding.screens;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class LoaderFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoaderButton loaderButton;

  @NonNull
  public final TextInputEditText loaderButtonInputText;

  /**
   * Wrapper around loaderButtonInputText; hint and error display for the input belong to this
   * TextInputLayout.
   */
  @NonNull
  public final TextInputLayout loaderButtonInputTextLayout;

  /**
   * rootView, loaderButton, loaderButtonInputText and loaderButtonInputTextLayout become fields,
   * in that argument order.
   */
  public LoaderFormBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout frameContainer, @NonNull View inAnimationFrame,
      @NonNull LoaderButton loaderButton, @NonNull TextInputEditText loaderButtonInputText,
      @NonNull TextInputLayout loaderButtonInputTextLayout, @NonNull View loaderButtonMockView,
      @NonNull FrameLayout outAnimationFrame) {
    this.rootView = rootView;
    this.loaderButton = loaderButton;
    this.loaderButtonInputText = loaderButtonInputText;
    this.loaderButtonInputTextLayout = loaderButtonInputTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
