/*
 * Binds the empty-taxes-list layout, which has no views looked up by id: bind only casts the root
 * to LinearLayout, so it cannot fail on a missing id, and getRoot returns that root for the caller
 * to show.
 */
package com.teldevex.vtb.presentation.taxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewTaxesListEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewTaxesListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewTaxesListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params, then added to parent below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.view_taxes_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxesListEmptyBinding bind(@NonNull View rootView) {
    return new ViewTaxesListEmptyBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
