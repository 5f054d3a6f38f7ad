/*
 * Binds the bill PDF check screen by holding its toolbar, title and subtitle, menu dots, PDF
 * image, progress loader and share button in final fields. inflate builds the tree from the layout
 * and hands it to bind, which looks up seven children by id in a fixed order. A binding is
 * returned only when all seven are found; otherwise bind throws a NullPointerException naming the
 * first missing id. billPdfRoot is not looked up, because it is the root view itself.
 */
package com.teldevex.vtb.presentation.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentBillPdfCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both; any change made
   * through either field affects the one shared view.
   */
  @NonNull
  public final LinearLayout billPdfRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final ImageView billPdfMenuDots;

  @NonNull
  public final ImageView billPdfImage;

  @NonNull
  public final ProgressBar billPdfLoader;

  @NonNull
  public final MaterialButton billPdfShareButton;

  public FragmentBillPdfCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billPdfRoot, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarSubtitle, @NonNull ImageView billPdfMenuDots, @NonNull ImageView billPdfImage, @NonNull ProgressBar billPdfLoader, @NonNull MaterialButton billPdfShareButton) {
    this.rootView = rootView;
    this.billPdfRoot = billPdfRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSubtitle = toolbarSubtitle;
    this.billPdfMenuDots = billPdfMenuDots;
    this.billPdfImage = billPdfImage;
    this.billPdfLoader = billPdfLoader;
    this.billPdfShareButton = billPdfShareButton;
  }

  @NonNull
  public static FragmentBillPdfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only gives layout parameters; addView below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_pdf_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPdfCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the view that was not found.
    int id;
    // Lookups go from toolbar through to the share button, and the first null one breaks out of
    // this block. If, for example, both the image and the loader are missing, only billPdfImage is
    // reported, because it is checked first.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.billPdfMenuDots;
      ImageView billPdfMenuDots = ViewBindings.findChildViewById(rootView, id);
      if (billPdfMenuDots == null) {
        break missingId;
      }

      id = R.id.billPdfImage;
      ImageView billPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (billPdfImage == null) {
        break missingId;
      }

      id = R.id.billPdfLoader;
      ProgressBar billPdfLoader = ViewBindings.findChildViewById(rootView, id);
      if (billPdfLoader == null) {
        break missingId;
      }

      id = R.id.billPdfShareButton;
      MaterialButton billPdfShareButton = ViewBindings.findChildViewById(rootView, id);
      if (billPdfShareButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for rootView and once for billPdfRoot; a root
      // of another type throws ClassCastException.
      return new FragmentBillPdfCheckBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, toolbarTitle, toolbarSubtitle, billPdfMenuDots, billPdfImage, billPdfLoader, billPdfShareButton);
    }
    // The last id tried is turned into its resource name so the message names the missing view,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
