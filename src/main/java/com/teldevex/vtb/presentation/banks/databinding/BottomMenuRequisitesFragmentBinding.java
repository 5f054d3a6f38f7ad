/*
 * Binds bottom_menu_requisites_fragment to a LinearLayout root and one RecyclerView. inflate
 * creates the layout and passes its root to bind, which finds the RecyclerView by id or throws a
 * NullPointerException with its resource name. getRoot returns the root.
 */
package com.teldevex.vtb.presentation.banks.databinding;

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

public final class BottomMenuRequisitesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuRecycleView;

  public BottomMenuRequisitesFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView menuRecycleView) {
    this.rootView = rootView;
    this.menuRecycleView = menuRecycleView;
  }

  @NonNull
  public static BottomMenuRequisitesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bottom_menu_requisites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuRequisitesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuRecycleView;
      RecyclerView menuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and other root types throw ClassCastException.
      return new BottomMenuRequisitesFragmentBinding((LinearLayout) rootView, menuRecycleView);
    }
    // There is only one lookup, so the message always names menuRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
