/*
 * Binds the bottom_info_fragment layout, a LinearLayout root holding one text view for the
 * message, to typed fields. inflate creates the views and passes the root to bind. bind requires
 * infoMessage and throws naming it when the layout lacks it.
 */
package com.teldevex.vtb.common.databinding;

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

public final class BottomInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoMessage;

  public BottomInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView infoMessage) {
    this.rootView = rootView;
    this.infoMessage = infoMessage;
  }

  @NonNull
  public static BottomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. attachToParent then
    // adds it to parent by hand.
    View root = inflater.inflate(R.layout.bottom_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new BottomInfoFragmentBinding((LinearLayout) rootView, infoMessage);
    }
    // This is reached only when infoMessage was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
