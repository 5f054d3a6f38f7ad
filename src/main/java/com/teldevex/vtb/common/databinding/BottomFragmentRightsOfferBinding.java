/*
 * Binds the bottom_fragment_rights_offer layout, a LinearLayout root holding a back button, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up the
 * required child by id and throws with that id's name when it is absent.
 */
package com.teldevex.vtb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class BottomFragmentRightsOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  public BottomFragmentRightsOfferBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @NonNull
  public static BottomFragmentRightsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false, because attaching during inflation would return parent instead
    // of the layout root that bind needs. Adding to parent is done afterwards when asked.
    View root = inflater.inflate(R.layout.bottom_fragment_rights_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentRightsOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new BottomFragmentRightsOfferBinding((LinearLayout) rootView, backButton);
    }
    // This is reached only through the break, with id holding the lookup that failed, so the
    // message ends in a resource name such as ...:id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
