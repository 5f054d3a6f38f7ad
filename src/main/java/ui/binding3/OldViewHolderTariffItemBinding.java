/*
 * Gives typed access to a tariff row's root LinearLayout and its four TextViews for title,
 * subtitle, price and connected state. inflate creates the row from its layout without attaching
 * it, adds it to the parent only when asked, and returns bind's result. bind looks the four views
 * up by id in declaration order and throws NullPointerException naming the first one it cannot
 * find.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class OldViewHolderTariffItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tariffTitle;

  @NonNull
  public final TextView tariffSubtitle;

  @NonNull
  public final TextView tariffPrice;

  @NonNull
  public final TextView tariffConnected;

  public OldViewHolderTariffItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tariffTitle, @NonNull TextView tariffSubtitle, @NonNull TextView tariffPrice, @NonNull TextView tariffConnected) {
    this.rootView = rootView;
    this.tariffTitle = tariffTitle;
    this.tariffSubtitle = tariffSubtitle;
    this.tariffPrice = tariffPrice;
    this.tariffConnected = tariffConnected;
  }

  @NonNull
  public static OldViewHolderTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_view_holder_tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldViewHolderTariffItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // with both tariffPrice and tariffConnected absent, the message names tariffPrice, the earlier
    // lookup.
    int id;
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

      id = R.id.tariffPrice;
      TextView tariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tariffPrice == null) {
        break missingId;
      }

      id = R.id.tariffConnected;
      TextView tariffConnected = ViewBindings.findChildViewById(rootView, id);
      if (tariffConnected == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException even when all four children exist.
      return new OldViewHolderTariffItemBinding((LinearLayout) rootView, tariffTitle, tariffSubtitle, tariffPrice, tariffConnected);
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
