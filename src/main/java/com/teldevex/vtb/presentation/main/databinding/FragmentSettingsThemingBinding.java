/*
 * Binds fragment_settings_theming: a LinearLayout root with a MaterialToolbar and two
 * SwitchMaterial toggles, settingsDarkModeSwitch and settingsDarkAutoSwitch. inflate makes the
 * tree and hands it to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.teldevex.vtb.presentation.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.teldevex.vtb.R;

public final class FragmentSettingsThemingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView, because bind passes the root twice.
   */
  @NonNull
  public final LinearLayout settingsLoginRoot;

  @NonNull
  public final MaterialToolbar alsaLixToolbar;

  /**
   * Both switches share the SwitchMaterial type and are set by position in the constructor, so
   * swapping their arguments would still compile.
   */
  @NonNull
  public final SwitchMaterial settingsDarkModeSwitch;

  @NonNull
  public final SwitchMaterial settingsDarkAutoSwitch;

  public FragmentSettingsThemingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout settingsLoginRoot, @NonNull MaterialToolbar alsaLixToolbar, @NonNull SwitchMaterial settingsDarkModeSwitch, @NonNull SwitchMaterial settingsDarkAutoSwitch) {
    this.rootView = rootView;
    this.settingsLoginRoot = settingsLoginRoot;
    this.alsaLixToolbar = alsaLixToolbar;
    this.settingsDarkModeSwitch = settingsDarkModeSwitch;
    this.settingsDarkAutoSwitch = settingsDarkAutoSwitch;
  }

  @NonNull
  public static FragmentSettingsThemingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only when attachToParent is true is the new root added to parent.
    View root = inflater.inflate(R.layout.fragment_settings_theming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsThemingBinding bind(@NonNull View rootView) {
    int id;
    // The order is alsaLixToolbar, settingsDarkModeSwitch, settingsDarkAutoSwitch. If only
    // settingsDarkAutoSwitch is missing, the first two lookups succeed and the exception names
    // settingsDarkAutoSwitch.
    missingId: {
      id = R.id.alsaLixToolbar;
      MaterialToolbar alsaLixToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alsaLixToolbar == null) {
        break missingId;
      }

      id = R.id.settingsDarkModeSwitch;
      SwitchMaterial settingsDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.settingsDarkAutoSwitch;
      SwitchMaterial settingsDarkAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsDarkAutoSwitch == null) {
        break missingId;
      }

      // Both root parameters receive rootView cast to LinearLayout, which throws
      // ClassCastException if the layout root differs.
      return new FragmentSettingsThemingBinding((LinearLayout) rootView, (LinearLayout) rootView, alsaLixToolbar, settingsDarkModeSwitch, settingsDarkAutoSwitch);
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
