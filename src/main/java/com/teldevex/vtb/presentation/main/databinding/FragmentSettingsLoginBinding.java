/*
 * Binds fragment_settings_login: a LinearLayout root holding a Toolbar, two included rows alsaLix
 * and settingsChangePin, and a SwitchCompat. Each included row is found by its own ID and then
 * passed to ViewSettingsLoginItemBinding.bind, which resolves arrowIcon and titleText inside that
 * row. inflate creates the tree and passes it to bind, which stops at the first missing view.
 */
package com.teldevex.vtb.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentSettingsLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout settingsLoginRoot;

  @NonNull
  public final Toolbar settingsLoginToolbar;

  /**
   * alsaLix and settingsChangePin are separate ViewSettingsLoginItemBinding instances, each of
   * which searched for arrowIcon and titleText inside its own row view.
   */
  @NonNull
  public final ViewSettingsLoginItemBinding alsaLix;

  @NonNull
  public final ViewSettingsLoginItemBinding settingsChangePin;

  @NonNull
  public final SwitchCompat settingsFingerprintSwitch;

  public FragmentSettingsLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout settingsLoginRoot, @NonNull Toolbar settingsLoginToolbar, @NonNull ViewSettingsLoginItemBinding alsaLix, @NonNull ViewSettingsLoginItemBinding settingsChangePin, @NonNull SwitchCompat settingsFingerprintSwitch) {
    this.rootView = rootView;
    this.settingsLoginRoot = settingsLoginRoot;
    this.settingsLoginToolbar = settingsLoginToolbar;
    this.alsaLix = alsaLix;
    this.settingsChangePin = settingsChangePin;
    this.settingsFingerprintSwitch = settingsFingerprintSwitch;
  }

  @NonNull
  public static FragmentSettingsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is settingsLoginToolbar, alsaLix, settingsChangePin, settingsFingerprintSwitch,
    // and the first null ends the block with id pointing at it.
    missingId: {
      id = R.id.settingsLoginToolbar;
      Toolbar settingsLoginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginToolbar == null) {
        break missingId;
      }

      id = R.id.alsaLix;
      View alsaLixView = ViewBindings.findChildViewById(rootView, id);
      if (alsaLixView == null) {
        break missingId;
      }
      // If a row exists but lacks arrowIcon or titleText, the nested bind throws, and its message
      // names arrowIcon or titleText rather than alsaLix.
      ViewSettingsLoginItemBinding alsaLix = ViewSettingsLoginItemBinding.bind(alsaLixView);

      id = R.id.settingsChangePin;
      View settingsChangePinView = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePinView == null) {
        break missingId;
      }
      ViewSettingsLoginItemBinding settingsChangePin = ViewSettingsLoginItemBinding.bind(settingsChangePinView);

      id = R.id.settingsFingerprintSwitch;
      SwitchCompat settingsFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsFingerprintSwitch == null) {
        break missingId;
      }

      // The root is passed both as rootView and as settingsLoginRoot, after a cast to
      // LinearLayout.
      return new FragmentSettingsLoginBinding((LinearLayout) rootView, (LinearLayout) rootView, settingsLoginToolbar, alsaLix, settingsChangePin, settingsFingerprintSwitch);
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
