/*
 * Holds the views of a settings screen with a toolbar, a content layout and two SwitchCompat
 * toggles, one for the agreement and one for a background task setting. Callers read and change
 * each toggle's checked state through the fields; getRoot returns the ConstraintLayout root.
 */
package binding.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat agreementToggle;

  @NonNull
  public final SwitchCompat backgroundTaskToggle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * agreementToggle is the third argument and backgroundTaskToggle the sixth; each sits between
   * its own text views, so keep this order when calling.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementToggleText, @NonNull SwitchCompat agreementToggle,
      @NonNull TextView agreementToggleTitle, @NonNull View divider,
      @NonNull SwitchCompat backgroundTaskToggle, @NonNull TextView backgroundTaskToggleTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.agreementToggle = agreementToggle;
    this.backgroundTaskToggle = backgroundTaskToggle;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
