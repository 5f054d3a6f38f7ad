/*
 * Binds the bottom_fragment_survey_proposal layout: a LinearLayout root holding two
 * MaterialButtons, btnLike and btnDislike. inflate creates the tree and delegates to bind. bind
 * finds both buttons by id and throws a NullPointerException naming the first absent one.
 */
package com.teldevex.vtb.presentation.send_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class BottomFragmentSurveyProposalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnDislike;

  public BottomFragmentSurveyProposalBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLike, @NonNull MaterialButton btnDislike) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnDislike = btnDislike;
  }

  @NonNull
  public static BottomFragmentSurveyProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so only layout params come from parent; the add below runs once
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_fragment_survey_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentSurveyProposalBinding bind(@NonNull View rootView) {
    // btnLike is checked before btnDislike, so if both are absent the message names btnLike.
    int id;
    missingId: {
      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnDislike;
      MaterialButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here.
      return new BottomFragmentSurveyProposalBinding((LinearLayout) rootView, btnLike, btnDislike);
    }
    // Only reached after a break; the id becomes a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
