/*
 * Binds the fragment_taxes layout, a LinearLayout root holding a top container, a title and
 * summary, a TabLayout, a RecyclerView, two nested layouts and a ProgressBar. The nested layouts
 * are the list-empty view and the no-bank empty view. inflate builds the tree and calls bind. bind
 * finds each child by id in declaration order and wraps the two nested layouts with
 * ViewTaxesListEmptyBinding.bind and ViewNoBankTaxesBinding.bind as soon as each is found. The
 * first id that cannot be found stops binding and is reported in a NullPointerException.
 */
package com.teldevex.vtb.presentation.taxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.R;

public final class FragmentTaxesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout taxesScreenTopContainer;

  @NonNull
  public final TextView taxesScreenTitle;

  @NonNull
  public final TextView taxesScreenSummary;

  @NonNull
  public final TabLayout taxesTabLayout;

  @NonNull
  public final RecyclerView taxesRecycleView;

  /**
   * Nested layouts are kept as their bindings, not as raw views; getRoot on a binding reaches the
   * view itself, for example to change its visibility.
   */
  @NonNull
  public final ViewTaxesListEmptyBinding taxesListEmptyView;

  @NonNull
  public final ViewNoBankTaxesBinding taxesEmptyView;

  /**
   * A plain ProgressBar here, unlike the LoaderView fields in the task holder bindings.
   */
  @NonNull
  public final ProgressBar taxesLoaderView;

  public FragmentTaxesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout taxesScreenTopContainer, @NonNull TextView taxesScreenTitle, @NonNull TextView taxesScreenSummary, @NonNull TabLayout taxesTabLayout, @NonNull RecyclerView taxesRecycleView, @NonNull ViewTaxesListEmptyBinding taxesListEmptyView, @NonNull ViewNoBankTaxesBinding taxesEmptyView, @NonNull ProgressBar taxesLoaderView) {
    this.rootView = rootView;
    this.taxesScreenTopContainer = taxesScreenTopContainer;
    this.taxesScreenTitle = taxesScreenTitle;
    this.taxesScreenSummary = taxesScreenSummary;
    this.taxesTabLayout = taxesTabLayout;
    this.taxesRecycleView = taxesRecycleView;
    this.taxesListEmptyView = taxesListEmptyView;
    this.taxesEmptyView = taxesEmptyView;
    this.taxesLoaderView = taxesLoaderView;
  }

  @NonNull
  public static FragmentTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters unless attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taxesScreenTopContainer;
      LinearLayout taxesScreenTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesScreenTopContainer == null) {
        break missingId;
      }

      id = R.id.taxesScreenTitle;
      TextView taxesScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxesScreenTitle == null) {
        break missingId;
      }

      id = R.id.taxesScreenSummary;
      TextView taxesScreenSummary = ViewBindings.findChildViewById(rootView, id);
      if (taxesScreenSummary == null) {
        break missingId;
      }

      id = R.id.taxesTabLayout;
      TabLayout taxesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxesTabLayout == null) {
        break missingId;
      }

      id = R.id.taxesRecycleView;
      RecyclerView taxesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (taxesRecycleView == null) {
        break missingId;
      }

      id = R.id.taxesListEmptyView;
      // Found as a plain View and then handed to the nested binding, whose own bind checks its
      // children. The binding_ prefix keeps the local View and its binding apart.
      View taxesListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (taxesListEmptyView == null) {
        break missingId;
      }
      ViewTaxesListEmptyBinding binding_taxesListEmptyView = ViewTaxesListEmptyBinding.bind(taxesListEmptyView);

      // Worked example: if taxesEmptyView is missing, taxesListEmptyView has already been found
      // and bound, id is R.id.taxesEmptyView at the break, and the loader is never searched.
      id = R.id.taxesEmptyView;
      View taxesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (taxesEmptyView == null) {
        break missingId;
      }
      ViewNoBankTaxesBinding binding_taxesEmptyView = ViewNoBankTaxesBinding.bind(taxesEmptyView);

      id = R.id.taxesLoaderView;
      ProgressBar taxesLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (taxesLoaderView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the nested bindings rather than their
      // raw views in the two binding slots. The cast requires a LinearLayout root.
      return new FragmentTaxesBinding((LinearLayout) rootView, taxesScreenTopContainer, taxesScreenTitle, taxesScreenSummary, taxesTabLayout, taxesRecycleView, binding_taxesListEmptyView, binding_taxesEmptyView, taxesLoaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from getResourceName is appended to a fixed prefix, so the message
    // identifies exactly which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
