/*
 * Binds one settings row: a ConstraintLayout root with an arrow, a divider, an icon and a text.
 * bind finds each child by id, stops at the first one that is absent and throws with that id's
 * name. Otherwise it returns a binding whose icon and text fields the caller fills.
 * ProfileSettingsBinding holds two of these for its about and agreement rows.
 */
package binding.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldevex.vtb.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView settingsItemText;

  public SettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsItemArrow, @NonNull View settingsItemDivider,
      @NonNull ImageView settingsItemIcon, @NonNull ConstraintLayout settingsItemLayout,
      @NonNull TextView settingsItemText) {
    this.rootView = rootView;
    this.settingsItemIcon = settingsItemIcon;
    this.settingsItemText = settingsItemText;
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.settingsItemArrow;
      ImageView settingsItemArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemArrow == null) {
        break missingId;
      }

      id = R.id.settingsItemDivider;
      // Taken as a plain View with no cast, so the divider may be any view type.
      View settingsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemDivider == null) {
        break missingId;
      }

      id = R.id.settingsItemIcon;
      ImageView settingsItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      // The root doubles as settingsItemLayout; this cast comes before the text lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException even if settingsItemText is also
      // missing.
      ConstraintLayout settingsItemLayout = (ConstraintLayout) rootView;

      id = R.id.settingsItemText;
      TextView settingsItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsItemText == null) {
        break missingId;
      }

      // settingsItemLayout is passed twice, as rootView and as settingsItemLayout, because both
      // are the same root view.
      return new SettingsItemBinding(settingsItemLayout, settingsItemArrow,
          settingsItemDivider, settingsItemIcon, settingsItemLayout, settingsItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
