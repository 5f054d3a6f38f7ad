/*
 * Binds the result screen's layout: an icon, a title and a subtitle, two action buttons, a
 * reference button and a decline button, all held with the LinearLayout root. inflate builds the
 * layout and calls bind, which looks up the seven views in a fixed order and stops at the first id
 * that is missing, throwing with its resource name. Every field is therefore set whenever a
 * binding exists, so callers need no null checks on them.
 */
package com.teldevex.vtb.presentation.terminator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentTerminatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView resultStatusIcon;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton actionButton2;

  @NonNull
  public final MaterialButton referenceButton;

  @NonNull
  public final MaterialButton declineButton;

  public FragmentTerminatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultStatusIcon, @NonNull TextView resultTitle, @NonNull TextView resultSubtitle, @NonNull MaterialButton actionButton, @NonNull MaterialButton actionButton2, @NonNull MaterialButton referenceButton, @NonNull MaterialButton declineButton) {
    this.rootView = rootView;
    this.resultStatusIcon = resultStatusIcon;
    this.resultTitle = resultTitle;
    this.resultSubtitle = resultSubtitle;
    this.actionButton = actionButton;
    this.actionButton2 = actionButton2;
    this.referenceButton = referenceButton;
    this.declineButton = declineButton;
  }

  @NonNull
  public static FragmentTerminatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root joins parent through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terminator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminatorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so when a lookup returns null the break leaves id at that view.
    // For example, a layout lacking referenceButton passes the first five lookups and the error
    // names referenceButton.
    int id;
    missingId: {
      id = R.id.resultStatusIcon;
      ImageView resultStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusIcon == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.resultSubtitle;
      TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButton2;
      MaterialButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.referenceButton;
      MaterialButton referenceButton = ViewBindings.findChildViewById(rootView, id);
      if (referenceButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentTerminatorBinding((LinearLayout) rootView, resultStatusIcon, resultTitle, resultSubtitle, actionButton, actionButton2, referenceButton, declineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, before any field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
