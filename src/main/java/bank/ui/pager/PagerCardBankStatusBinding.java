/*
 * Holds the views of the bank status card layout, looked up once so a holder can fill the logo,
 * name, status icon and message directly. bind checks the four required children in order and
 * throws on the first one absent. inflate creates the layout and hands its root to bind.
 */
package bank.ui.pager;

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

public final class PagerCardBankStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up separately: it is the root LinearLayout, which is also stored as rootView.
   */
  @NonNull
  public final LinearLayout bankCardRoot;

  @NonNull
  public final ImageView bankCardLogo;

  @NonNull
  public final TextView bankCardBankName;

  @NonNull
  public final ImageView bankCardStatusIcon;

  @NonNull
  public final TextView bankCardStatusMessage;

  public PagerCardBankStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankCardRoot, @NonNull ImageView bankCardLogo, @NonNull TextView bankCardBankName, @NonNull ImageView bankCardStatusIcon, @NonNull TextView bankCardStatusMessage) {
    this.rootView = rootView;
    this.bankCardRoot = bankCardRoot;
    this.bankCardLogo = bankCardLogo;
    this.bankCardBankName = bankCardBankName;
    this.bankCardStatusIcon = bankCardStatusIcon;
    this.bankCardStatusMessage = bankCardStatusMessage;
  }

  @NonNull
  public static PagerCardBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only adds the view after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_card_bank_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerCardBankStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID first, so breaking out leaves the missing view's ID behind for the
    // message.
    missingId: {
      id = R.id.bankCardLogo;
      ImageView bankCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLogo == null) {
        break missingId;
      }

      id = R.id.bankCardBankName;
      TextView bankCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardBankName == null) {
        break missingId;
      }

      id = R.id.bankCardStatusIcon;
      ImageView bankCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.bankCardStatusMessage;
      TextView bankCardStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (bankCardStatusMessage == null) {
        break missingId;
      }

      // Runs only when every check has passed. Casting the root to LinearLayout fails for any
      // other root type.
      return new PagerCardBankStatusBinding((LinearLayout) rootView, (LinearLayout) rootView, bankCardLogo, bankCardBankName, bankCardStatusIcon, bankCardStatusMessage);
    }
    // The exception names the view by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
