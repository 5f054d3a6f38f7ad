/*
 * Binds a requisites row made of a title and a value TextView under a LinearLayout root. inflate
 * builds the tree and hands it to bind, which looks up both views by id. A binding exists only
 * when both are found; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderRequisitesRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView requisitesTitle;

  @NonNull
  public final TextView requisitesValue;

  public ViewHolderRequisitesRowBinding(@NonNull LinearLayout rootView, @NonNull TextView requisitesTitle, @NonNull TextView requisitesValue) {
    this.rootView = rootView;
    this.requisitesTitle = requisitesTitle;
    this.requisitesValue = requisitesValue;
  }

  @NonNull
  public static ViewHolderRequisitesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation; the parent supplies layout parameters, and addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_requisites_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRequisitesRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id; the title is checked before
    // the value, so the title is reported if both are absent.
    missingId: {
      id = R.id.requisitesTitle;
      TextView requisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (requisitesTitle == null) {
        break missingId;
      }

      id = R.id.requisitesValue;
      TextView requisitesValue = ViewBindings.findChildViewById(rootView, id);
      if (requisitesValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type fails with ClassCastException.
      return new ViewHolderRequisitesRowBinding((LinearLayout) rootView, requisitesTitle, requisitesValue);
    }
    // The failed id is turned into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
