/*
 * Binds a requisites menu entry whose root is a ConstraintLayout, keeping its icon and title views
 * in final fields for the holder to fill. inflate builds the tree and hands it to bind, so both
 * routes share one check. A binding exists only when both views are found; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderRequisitesMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView requisitesMenuItemIcon;

  @NonNull
  public final TextView requisitesMenuItemTitle;

  public ViewHolderRequisitesMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView requisitesMenuItemIcon, @NonNull TextView requisitesMenuItemTitle) {
    this.rootView = rootView;
    this.requisitesMenuItemIcon = requisitesMenuItemIcon;
    this.requisitesMenuItemTitle = requisitesMenuItemTitle;
  }

  @NonNull
  public static ViewHolderRequisitesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only gives layout parameters; addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.view_holder_requisites_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRequisitesMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found, the icon before the title.
    missingId: {
      id = R.id.requisitesMenuItemIcon;
      ImageView requisitesMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (requisitesMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.requisitesMenuItemTitle;
      TextView requisitesMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (requisitesMenuItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ViewHolderRequisitesMenuBinding((ConstraintLayout) rootView, requisitesMenuItemIcon, requisitesMenuItemTitle);
    }
    // The failed id is turned into its resource name so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
