/*
 * Holds the views of the active bank card layout, found once by ID so a holder can set them
 * without further lookups. bind checks each required child in turn and stops at the first missing
 * one, naming it in a NullPointerException. inflate builds the layout and passes its root to bind.
 * The root also serves as bankCardRoot.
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

public final class PagerCardBankActiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout bankCardRoot;

  @NonNull
  public final ImageView bankCardLogo;

  @NonNull
  public final TextView bankCardBankName;

  @NonNull
  public final ImageView bankCardUpdateSession;

  @NonNull
  public final TextView bankCardAmount;

  @NonNull
  public final TextView bankCardTitle;

  @NonNull
  public final TextView bankCardAccountNumber;

  public PagerCardBankActiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankCardRoot, @NonNull ImageView bankCardLogo, @NonNull TextView bankCardBankName, @NonNull ImageView bankCardUpdateSession, @NonNull TextView bankCardAmount, @NonNull TextView bankCardTitle, @NonNull TextView bankCardAccountNumber) {
    this.rootView = rootView;
    this.bankCardRoot = bankCardRoot;
    this.bankCardLogo = bankCardLogo;
    this.bankCardBankName = bankCardBankName;
    this.bankCardUpdateSession = bankCardUpdateSession;
    this.bankCardAmount = bankCardAmount;
    this.bankCardTitle = bankCardTitle;
    this.bankCardAccountNumber = bankCardAccountNumber;
  }

  @NonNull
  public static PagerCardBankActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pager_card_bank_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerCardBankActiveBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bankCardLogo;
      // Looked up among the root's descendants. The order of the checks decides which missing view
      // is reported when several are absent.
      ImageView bankCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLogo == null) {
        break missingId;
      }

      id = R.id.bankCardBankName;
      TextView bankCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardBankName == null) {
        break missingId;
      }

      id = R.id.bankCardUpdateSession;
      ImageView bankCardUpdateSession = ViewBindings.findChildViewById(rootView, id);
      if (bankCardUpdateSession == null) {
        break missingId;
      }

      id = R.id.bankCardAmount;
      TextView bankCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAmount == null) {
        break missingId;
      }

      id = R.id.bankCardTitle;
      TextView bankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTitle == null) {
        break missingId;
      }

      id = R.id.bankCardAccountNumber;
      TextView bankCardAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAccountNumber == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root itself must be a LinearLayout or the
      // cast fails.
      return new PagerCardBankActiveBinding((LinearLayout) rootView, (LinearLayout) rootView, bankCardLogo, bankCardBankName, bankCardUpdateSession, bankCardAmount, bankCardTitle, bankCardAccountNumber);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
