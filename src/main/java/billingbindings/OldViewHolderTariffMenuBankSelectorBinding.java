/*
 * Holds the views of one row in the tariff menu's bank selector: the bank logo, account type, card
 * number and check icon. inflate creates the row and passes its root to bind, which finds the four
 * children by ID and throws on the first one missing. Unlike the bank card bindings, the root is
 * kept only as rootView.
 */
package billingbindings;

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
import com.teldevex.vtb.R;

public final class OldViewHolderTariffMenuBankSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView bankCardNumberText;

  @NonNull
  public final ImageView checkIconImage;

  public OldViewHolderTariffMenuBankSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankLogoImage, @NonNull TextView accountTypeText, @NonNull TextView bankCardNumberText, @NonNull ImageView checkIconImage) {
    this.rootView = rootView;
    this.bankLogoImage = bankLogoImage;
    this.accountTypeText = accountTypeText;
    this.bankCardNumberText = bankCardNumberText;
    this.checkIconImage = checkIconImage;
  }

  @NonNull
  public static OldViewHolderTariffMenuBankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the row is not attached here. A true
    // attachToParent adds the row afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.old_view_holder_tariff_menu_bank_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewHolderTariffMenuBankSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it holds the absent view's ID.
    missingId: {
      id = R.id.bankLogoImage;
      ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.accountTypeText;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.bankCardNumberText;
      TextView bankCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumberText == null) {
        break missingId;
      }

      id = R.id.checkIconImage;
      ImageView checkIconImage = ViewBindings.findChildViewById(rootView, id);
      if (checkIconImage == null) {
        break missingId;
      }

      // Reached once all four views are found; the root must be a LinearLayout.
      return new OldViewHolderTariffMenuBankSelectorBinding((LinearLayout) rootView, bankLogoImage, accountTypeText, bankCardNumberText, checkIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
