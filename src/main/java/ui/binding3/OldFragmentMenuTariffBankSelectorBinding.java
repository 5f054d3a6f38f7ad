/*
 * Binds old_fragment_menu_tariff_bank_selector, a LinearLayout holding the banks selector
 * RecyclerView and a ProgressBar. inflate creates the layout and hands its root to bind, which
 * finds both children or throws, naming the one that is missing.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class OldFragmentMenuTariffBankSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView banksSelectorRecyclerView;

  @NonNull
  public final ProgressBar paymentOptionLoaderView;

  public OldFragmentMenuTariffBankSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banksSelectorRecyclerView, @NonNull ProgressBar paymentOptionLoaderView) {
    this.rootView = rootView;
    this.banksSelectorRecyclerView = banksSelectorRecyclerView;
    this.paymentOptionLoaderView = paymentOptionLoaderView;
  }

  @NonNull
  public static OldFragmentMenuTariffBankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so root is the layout itself. It is added to
    // parent afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.old_fragment_menu_tariff_bank_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentMenuTariffBankSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is looked up before the progress bar, so if both are missing, only
    // banksSelectorRecyclerView is reported.
    missingId: {
      id = R.id.banksSelectorRecyclerView;
      RecyclerView banksSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (banksSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentOptionLoaderView;
      ProgressBar paymentOptionLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLoaderView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here rather than a missing-id error.
      return new OldFragmentMenuTariffBankSelectorBinding((LinearLayout) rootView, banksSelectorRecyclerView, paymentOptionLoaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view instance that bind received and stored.
    return rootView;
  }
}
