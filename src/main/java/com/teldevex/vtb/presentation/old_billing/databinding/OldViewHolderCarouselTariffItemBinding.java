/*
 * Binds one tariff card of the carousel. It has text views for the title, subtitle, description,
 * price and validity, plus a LinearLayout group, a module amount title, minus and plus
 * MaterialButtons and a text view for the module amount. inflate creates the card and bind
 * resolves all ten children. bind returns a binding only when every one of them exists, and
 * otherwise throws naming the first missing id. Every field is final and non-null after
 * construction, so code can use the fields directly without null checks.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class OldViewHolderCarouselTariffItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tariffTitle;

  @NonNull
  public final TextView tariffSubtitle;

  @NonNull
  public final TextView tariffDescription;

  @NonNull
  public final TextView tariffPrice;

  @NonNull
  public final TextView tariffValidity;

  /**
   * bind requires this group and each module amount control as separate lookups, so none of them
   * is optional in the layout.
   */
  @NonNull
  public final LinearLayout moduleAmountGroup;

  @NonNull
  public final TextView moduleAmountTitle;

  @NonNull
  public final MaterialButton moduleAmountMinus;

  @NonNull
  public final TextView moduleAmount;

  @NonNull
  public final MaterialButton moduleAmountPlus;

  public OldViewHolderCarouselTariffItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tariffTitle, @NonNull TextView tariffSubtitle, @NonNull TextView tariffDescription, @NonNull TextView tariffPrice, @NonNull TextView tariffValidity, @NonNull LinearLayout moduleAmountGroup, @NonNull TextView moduleAmountTitle, @NonNull MaterialButton moduleAmountMinus, @NonNull TextView moduleAmount, @NonNull MaterialButton moduleAmountPlus) {
    this.rootView = rootView;
    this.tariffTitle = tariffTitle;
    this.tariffSubtitle = tariffSubtitle;
    this.tariffDescription = tariffDescription;
    this.tariffPrice = tariffPrice;
    this.tariffValidity = tariffValidity;
    this.moduleAmountGroup = moduleAmountGroup;
    this.moduleAmountTitle = moduleAmountTitle;
    this.moduleAmountMinus = moduleAmountMinus;
    this.moduleAmount = moduleAmount;
    this.moduleAmountPlus = moduleAmountPlus;
  }

  @NonNull
  public static OldViewHolderCarouselTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so inflation sees parent's layout params without adding the
    // view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.old_view_holder_carousel_tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewHolderCarouselTariffItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, each ending the block on the first null. For example, a
    // layout with no moduleAmountPlus passes nine checks, and the exception then names
    // moduleAmountPlus.
    missingId: {
      id = R.id.tariffTitle;
      TextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      id = R.id.tariffSubtitle;
      TextView tariffSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffSubtitle == null) {
        break missingId;
      }

      id = R.id.tariffDescription;
      TextView tariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffDescription == null) {
        break missingId;
      }

      id = R.id.tariffPrice;
      TextView tariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tariffPrice == null) {
        break missingId;
      }

      id = R.id.tariffValidity;
      TextView tariffValidity = ViewBindings.findChildViewById(rootView, id);
      if (tariffValidity == null) {
        break missingId;
      }

      id = R.id.moduleAmountGroup;
      // The view is requested as a LinearLayout, so a different view class under this id fails
      // with ClassCastException rather than reaching the null check.
      LinearLayout moduleAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (moduleAmountGroup == null) {
        break missingId;
      }

      id = R.id.moduleAmountTitle;
      TextView moduleAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleAmountTitle == null) {
        break missingId;
      }

      id = R.id.moduleAmountMinus;
      MaterialButton moduleAmountMinus = ViewBindings.findChildViewById(rootView, id);
      if (moduleAmountMinus == null) {
        break missingId;
      }

      id = R.id.moduleAmount;
      TextView moduleAmount = ViewBindings.findChildViewById(rootView, id);
      if (moduleAmount == null) {
        break missingId;
      }

      id = R.id.moduleAmountPlus;
      MaterialButton moduleAmountPlus = ViewBindings.findChildViewById(rootView, id);
      if (moduleAmountPlus == null) {
        break missingId;
      }

      // The argument order must match the parameter order exactly. Several neighbours share the
      // TextView type, so a swap would still compile.
      return new OldViewHolderCarouselTariffItemBinding((LinearLayout) rootView, tariffTitle, tariffSubtitle, tariffDescription, tariffPrice, tariffValidity, moduleAmountGroup, moduleAmountTitle, moduleAmountMinus, moduleAmount, moduleAmountPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the card root, the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
