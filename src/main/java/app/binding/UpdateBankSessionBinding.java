/*
 * Binds a layout whose LinearLayout root holds a logo image, a description text and a
 * MaterialButton. inflate uses the bottom_fragment_update_bank_session layout and passes its root
 * to bind. bind finds the three children or throws NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class UpdateBankSessionBinding implements ViewBinding {
  /**
   * The root is held only in this field; bind passes it once to the constructor, with no second
   * root-named field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton btnUpdate;

  public UpdateBankSessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView descriptionText, @NonNull MaterialButton btnUpdate) {
    this.rootView = rootView;
    this.logo = logo;
    this.descriptionText = descriptionText;
    this.btnUpdate = btnUpdate;
  }

  @NonNull
  public static UpdateBankSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name and the layout name differ here, and this call is the only place that ties
    // this binding to that layout.
    View root = inflater.inflate(R.layout.bottom_fragment_update_bank_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBankSessionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go logo, then descriptionText, then btnUpdate. When the logo is present but
    // descriptionText is absent, id is left at R.id.descriptionText and that name is reported.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The constructor gets the root once, cast to LinearLayout, followed by the three found
      // children.
      return new UpdateBankSessionBinding((LinearLayout) rootView, logo, descriptionText, btnUpdate);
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
