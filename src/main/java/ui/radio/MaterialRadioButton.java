/*
 * A radio button that can tint its button from a four-state colour list built from the theme's
 * activated, on-surface and surface colours. The constructor reads any XML tint and the
 * useMaterialThemeColors flag, and onAttachedToWindow applies the theme tint only when no tint is
 * set. The list is built once and cached.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.teldevex.vtb.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialRadioButton extends AppCompatRadioButton {

  /**
   * Negative attribute ids mean the state must be absent. ColorStateList uses the first matching
   * row, and the same index picks the colour in getMaterialThemeColorsTintList.
   */
  public static final int[][] CHECKED_STATES = {
      new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    // The theme overlay is applied before super, so getContext() below returns the wrapped context
    // that the attributes are read from.
    super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle,
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);

    Context context2 = getContext();

    TypedArray a = ThemeEnforcement.obtainStyledAttributes(context2, attrs,
        R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

    // the button tint, then whether the theme's colours are used (their indexes as aapt gives them)
    if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this,
          MaterialResources.getColorStateList(context2, a, R.styleable.MaterialRadioButton_buttonTint));
    }
    useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
    a.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // An explicit tint, from XML or set later, wins, because the theme tint is applied at attach
    // only while none is set.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Turning the option off clears the tint instead of restoring one read from XML.
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Colours are resolved only once, so a theme change after the first build is not picked up.
    if (materialTintList != null) {
      return materialTintList;
    }
    int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
    int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
    int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

    int[][] states = new int[CHECKED_STATES.length][];
    int[] colors = new int[CHECKED_STATES.length];

    states[0] = CHECKED_STATES[0];
    // Enabled and checked uses the activated colour fully opaque over surface. Enabled and
    // unchecked blends on-surface at 54%, and both disabled states use 38%.
    colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);

    states[1] = CHECKED_STATES[1];
    colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);

    states[2] = CHECKED_STATES[2];
    colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

    states[3] = CHECKED_STATES[3];
    colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

    materialTintList = new ColorStateList(states, colors);
    return materialTintList;
  }
}
