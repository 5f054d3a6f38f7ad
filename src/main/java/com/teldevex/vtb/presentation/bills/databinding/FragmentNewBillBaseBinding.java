/*
 * Gives typed access to the fragment_new_bill_base layout: a Toolbar field named iconView, a
 * ViewStub, a MaterialButton named secondaryView and a ProgressBar under a LinearLayout root that
 * also fills newBillRoot. inflate creates the tree and delegates to bind, which looks up the four
 * children in order and throws naming the first one absent.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentNewBillBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout newBillRoot;

  @NonNull
  public final Toolbar iconView;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so bind can find it only while it
   * is still uninflated; this field keeps pointing at the stub object.
   */
  @NonNull
  public final ViewStub newBillContentStub;

  @NonNull
  public final MaterialButton secondaryView;

  @NonNull
  public final ProgressBar loader;

  public FragmentNewBillBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newBillRoot, @NonNull Toolbar iconView, @NonNull ViewStub newBillContentStub, @NonNull MaterialButton secondaryView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.newBillRoot = newBillRoot;
    this.iconView = iconView;
    this.newBillContentStub = newBillContentStub;
    this.secondaryView = secondaryView;
    this.loader = loader;
  }

  @NonNull
  public static FragmentNewBillBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_bill_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBillBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with iconView found but the stub absent, id stays
    // R.id.newBillContentStub and the button and loader are not searched.
    missingId: {
      id = R.id.iconView;
      Toolbar iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.newBillContentStub;
      ViewStub newBillContentStub = ViewBindings.findChildViewById(rootView, id);
      if (newBillContentStub == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      MaterialButton secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // rootView fills both rootView and newBillRoot; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentNewBillBaseBinding((LinearLayout) rootView, (LinearLayout) rootView, iconView, newBillContentStub, secondaryView, loader);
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
