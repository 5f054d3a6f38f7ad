/*
 * Gives typed access to the fragment_requisites_send layout: a toolbar with a menu button, a
 * RecyclerView of rows, a share button and a LoaderView. All of these sit under a FrameLayout root
 * that is also exposed as paymentRoot. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind checks the five children one by one in declaration
 * order and throws a NullPointerException naming the first ID it does not find. The binding is
 * built only when all five exist.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentRequisitesSendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This aliases rootView; both fields point to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout paymentRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarMenuButton;

  /**
   * This only locates the RecyclerView; no adapter or layout manager is assigned anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView requisitesRowRecycleView;

  @NonNull
  public final MaterialButton shareRequisitesButton;

  /**
   * The field is typed as LoaderView, so a view with this ID of any other class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final LoaderView requisitesLoader;

  public FragmentRequisitesSendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout paymentRoot, @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarMenuButton, @NonNull RecyclerView requisitesRowRecycleView, @NonNull MaterialButton shareRequisitesButton, @NonNull LoaderView requisitesLoader) {
    this.rootView = rootView;
    this.paymentRoot = paymentRoot;
    this.toolbar = toolbar;
    this.toolbarMenuButton = toolbarMenuButton;
    this.requisitesRowRecycleView = requisitesRowRecycleView;
    this.shareRequisitesButton = shareRequisitesButton;
    this.requisitesLoader = requisitesLoader;
  }

  @NonNull
  public static FragmentRequisitesSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is non-null, it still supplies layout params during inflation even though the view
    // is not attached at this step.
    View root = inflater.inflate(R.layout.fragment_requisites_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequisitesSendBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has toolbar and toolbarMenuButton but lacks requisitesRowRecycleView,
    // the block breaks with id set to R.id.requisitesRowRecycleView. shareRequisitesButton and
    // requisitesLoader are then never looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarMenuButton;
      ImageView toolbarMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuButton == null) {
        break missingId;
      }

      id = R.id.requisitesRowRecycleView;
      RecyclerView requisitesRowRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (requisitesRowRecycleView == null) {
        break missingId;
      }

      id = R.id.shareRequisitesButton;
      MaterialButton shareRequisitesButton = ViewBindings.findChildViewById(rootView, id);
      if (shareRequisitesButton == null) {
        break missingId;
      }

      id = R.id.requisitesLoader;
      LoaderView requisitesLoader = ViewBindings.findChildViewById(rootView, id);
      if (requisitesLoader == null) {
        break missingId;
      }

      return new FragmentRequisitesSendBinding((FrameLayout) rootView, (FrameLayout) rootView, toolbar, toolbarMenuButton, requisitesRowRecycleView, shareRequisitesButton, requisitesLoader);
    }
    // getResourceName turns the int ID back into its resource name, so the exception message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
