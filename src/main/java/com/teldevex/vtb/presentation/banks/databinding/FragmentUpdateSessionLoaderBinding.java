/*
 * Binds fragment_update_session_loader: a ProgressBar and a decline MaterialButton under a
 * LinearLayout root, which is also exposed as updateSessionLoaderRoot. inflate inflates the layout
 * and defers validation to bind. bind checks the progress bar first and the button second, and
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentUpdateSessionLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateSessionLoaderRoot;

  /**
   * The progress bar is only referenced here; its visibility and progress are left to whoever
   * holds the binding.
   */
  @NonNull
  public final ProgressBar updateSessionLoaderIcon;

  @NonNull
  public final MaterialButton declineButton;

  public FragmentUpdateSessionLoaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout updateSessionLoaderRoot, @NonNull ProgressBar updateSessionLoaderIcon, @NonNull MaterialButton declineButton) {
    this.rootView = rootView;
    this.updateSessionLoaderRoot = updateSessionLoaderRoot;
    this.updateSessionLoaderIcon = updateSessionLoaderIcon;
    this.declineButton = declineButton;
  }

  @NonNull
  public static FragmentUpdateSessionLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent may be null, and the returned root stays detached until
    // the caller adds it.
    View root = inflater.inflate(R.layout.fragment_update_session_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSessionLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return, so control falls through to the
    // exception with id still set to the failed lookup.
    missingId: {
      id = R.id.updateSessionLoaderIcon;
      ProgressBar updateSessionLoaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionLoaderIcon == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Both root parameters get the same object, and the cast requires the layout's top-level
      // view to be a LinearLayout.
      return new FragmentUpdateSessionLoaderBinding((LinearLayout) rootView, (LinearLayout) rootView, updateSessionLoaderIcon, declineButton);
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
