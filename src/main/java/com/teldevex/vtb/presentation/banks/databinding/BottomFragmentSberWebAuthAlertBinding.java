/*
 * Binds bottom_fragment_sber_web_auth_alert: a LinearLayout root with a title text and a submit
 * MaterialButton. inflate creates the layout and passes the root to bind. bind finds the title,
 * then the button, and throws a NullPointerException naming whichever is missing first. The fields
 * are final and set once, and getRoot returns the root.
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
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class BottomFragmentSberWebAuthAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView webAlertTitle;

  @NonNull
  public final MaterialButton webAlertSubmitButton;

  public BottomFragmentSberWebAuthAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView webAlertTitle, @NonNull MaterialButton webAlertSubmitButton) {
    this.rootView = rootView;
    this.webAlertTitle = webAlertTitle;
    this.webAlertSubmitButton = webAlertSubmitButton;
  }

  @NonNull
  public static BottomFragmentSberWebAuthAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching is
    // done once, below, when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_fragment_sber_web_auth_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentSberWebAuthAlertBinding bind(@NonNull View rootView) {
    int id;
    // If webAlertTitle is absent, the break fires at once with id on it, and the button is not
    // searched.
    missingId: {
      id = R.id.webAlertTitle;
      TextView webAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (webAlertTitle == null) {
        break missingId;
      }

      id = R.id.webAlertSubmitButton;
      MaterialButton webAlertSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (webAlertSubmitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new BottomFragmentSberWebAuthAlertBinding((LinearLayout) rootView, webAlertTitle, webAlertSubmitButton);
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
