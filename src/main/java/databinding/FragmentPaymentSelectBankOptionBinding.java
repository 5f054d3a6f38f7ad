/*
 * Binds the bank payment-option screen: the options RecyclerView, a LoaderView and an inner
 * LinearLayout under a FrameLayout root. inflate builds the layout and calls bind, which looks up
 * the three views in that order and throws on the first missing one with its resource name, so
 * every field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentPaymentSelectBankOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView accountPayOptionsRecyclerView;

  @NonNull
  public final LoaderView paymentOptionLoaderView;

  /**
   * A LinearLayout under the root, separate from rootView itself, which is the FrameLayout.
   */
  @NonNull
  public final LinearLayout paymentOptionRootView;

  public FragmentPaymentSelectBankOptionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView accountPayOptionsRecyclerView, @NonNull LoaderView paymentOptionLoaderView, @NonNull LinearLayout paymentOptionRootView) {
    this.rootView = rootView;
    this.accountPayOptionsRecyclerView = accountPayOptionsRecyclerView;
    this.paymentOptionLoaderView = paymentOptionLoaderView;
    this.paymentOptionRootView = paymentOptionRootView;
  }

  @NonNull
  public static FragmentPaymentSelectBankOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_select_bank_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectBankOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountPayOptionsRecyclerView;
      RecyclerView accountPayOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountPayOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentOptionLoaderView;
      LoaderView paymentOptionLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLoaderView == null) {
        break missingId;
      }

      id = R.id.paymentOptionRootView;
      LinearLayout paymentOptionRootView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionRootView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires the layout's root to be
      // a FrameLayout.
      return new FragmentPaymentSelectBankOptionBinding((FrameLayout) rootView, accountPayOptionsRecyclerView, paymentOptionLoaderView, paymentOptionRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, in bind, stops a binding with a missing view from being returned. For example,
    // a layout without paymentOptionLoaderView fails on the second lookup and the error names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
