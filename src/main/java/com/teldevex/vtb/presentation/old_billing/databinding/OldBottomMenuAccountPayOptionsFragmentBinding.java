/*
 * Binds old_bottom_menu_account_pay_options_fragment: a LinearLayout root containing the
 * RecyclerView accountPayOptionsRecyclerView. inflate creates the tree and calls bind, which looks
 * up that single child and throws a NullPointerException with its resource name if it is absent.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class OldBottomMenuAccountPayOptionsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the RecyclerView is exposed; it is found below rootView by its ID.
   */
  @NonNull
  public final RecyclerView accountPayOptionsRecyclerView;

  public OldBottomMenuAccountPayOptionsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView accountPayOptionsRecyclerView) {
    this.rootView = rootView;
    this.accountPayOptionsRecyclerView = accountPayOptionsRecyclerView;
  }

  @NonNull
  public static OldBottomMenuAccountPayOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters during inflation, and it receives the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.old_bottom_menu_account_pay_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldBottomMenuAccountPayOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Being the single lookup, this is the only ID the exception below can name.
      id = R.id.accountPayOptionsRecyclerView;
      RecyclerView accountPayOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountPayOptionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new OldBottomMenuAccountPayOptionsFragmentBinding((LinearLayout) rootView, accountPayOptionsRecyclerView);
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
