/*
 * Binds the fragment_feedback layout: a LinearLayout root holding a toolbar, a text input and a
 * send button. inflate creates the tree and delegates to bind. bind looks up the three children by
 * id and builds the object only if all are found. The root itself fills both rootView and
 * feedbackRoot.
 */
package com.teldevex.vtb.presentation.send_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both instead of looking it up.
   */
  @NonNull
  public final LinearLayout feedbackRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final Button sendButton;

  public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedbackRoot, @NonNull Toolbar toolbar, @NonNull TextInputEditText feedbackInput, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.feedbackRoot = feedbackRoot;
    this.toolbar = toolbar;
    this.feedbackInput = feedbackInput;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Lookups run toolbar, feedbackInput, sendButton; with feedbackInput and sendButton both
    // absent, feedbackInput is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.feedbackInput;
      TextInputEditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Both LinearLayout parameters come from one cast of the same root, so a root of another
      // type throws ClassCastException.
      return new FragmentFeedbackBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, feedbackInput, sendButton);
    }
    // Reached only by break; getResourceName gives the failing id as a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
