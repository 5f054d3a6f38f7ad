/*
 * Binds the task info layout, giving typed access to its toolbar title, description text and
 * action button under a LinearLayout root. inflate produces the tree and delegates to bind, which
 * resolves each child in turn and fails with the name of the first one it cannot find.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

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

public final class FragmentTaskInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView taskInfoDescription;

  @NonNull
  public final MaterialButton taskInfoActionButton;

  public FragmentTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarTitle, @NonNull TextView taskInfoDescription, @NonNull MaterialButton taskInfoActionButton) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.taskInfoDescription = taskInfoDescription;
    this.taskInfoActionButton = taskInfoActionButton;
  }

  @NonNull
  public static FragmentTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if requested,
    // happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskInfoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; if taskInfoDescription is absent, id ends as
    // R.id.taskInfoDescription and taskInfoActionButton is never searched.
    int id;
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoDescription;
      TextView taskInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoDescription == null) {
        break missingId;
      }

      id = R.id.taskInfoActionButton;
      MaterialButton taskInfoActionButton = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoActionButton == null) {
        break missingId;
      }

      // Succeeds only when all three children were found and the root is a LinearLayout.
      return new FragmentTaskInfoBinding((LinearLayout) rootView, toolbarTitle, taskInfoDescription, taskInfoActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name that getResourceName returns for the missing id, in its
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
