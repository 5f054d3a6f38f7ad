/*
 * Holds the views of a profile settings screen: a toolbar, a content layout, a debug mode switch
 * and two settings rows. Each row is a nested SettingsItemBinding, so its icon and text are
 * reached through that binding's own fields. getRoot returns the ConstraintLayout root.
 */
package binding.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingsItemBinding aboutSettingsItem;

  /**
   * SwitchCompat whose checked state callers read or change; its title and subtitle are separate
   * TextViews passed to the constructor.
   */
  @NonNull
  public final SwitchCompat debugModeSwitch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SettingsItemBinding agreementSettingsItem;

  public ProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsItemBinding aboutSettingsItem, @NonNull TextView debugModeTitleText,
      @NonNull SwitchCompat debugModeSwitch, @NonNull TextView debugModeSubtitleText,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleText, @NonNull SettingsItemBinding agreementSettingsItem) {
    this.rootView = rootView;
    this.aboutSettingsItem = aboutSettingsItem;
    this.debugModeSwitch = debugModeSwitch;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.agreementSettingsItem = agreementSettingsItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
