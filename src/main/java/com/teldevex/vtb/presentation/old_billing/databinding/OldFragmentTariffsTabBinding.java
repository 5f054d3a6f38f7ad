/*
 * Binds the tariffs tab layout, a FrameLayout whose only required child is a RecyclerView. inflate
 * creates the tree, and bind looks up the list and throws if it is absent.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class OldFragmentTariffsTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView tariffsRecycleView;

  public OldFragmentTariffsTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView tariffsRecycleView) {
    this.rootView = rootView;
    this.tariffsRecycleView = tariffsRecycleView;
  }

  @NonNull
  public static OldFragmentTariffsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.old_fragment_tariffs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentTariffsTabBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the code after this block always means the
    // RecyclerView was not found. id still holds its resource id for the message.
    missingId: {
      id = R.id.tariffsRecycleView;
      RecyclerView tariffsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRecycleView == null) {
        break missingId;
      }

      return new OldFragmentTariffsTabBinding((FrameLayout) rootView, tariffsRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
