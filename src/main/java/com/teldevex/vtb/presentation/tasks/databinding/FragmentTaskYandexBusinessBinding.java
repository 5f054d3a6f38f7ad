/*
 * Binds a task layout with a title, description and action button inside a LinearLayout root.
 * inflate creates the views and passes them to bind, which looks up each child by id in order and
 * returns a holder whose fields are all non-null, or throws on the first one it cannot find.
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

public final class FragmentTaskYandexBusinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final MaterialButton taskActionButton;

  public FragmentTaskYandexBusinessBinding(@NonNull LinearLayout rootView, @NonNull TextView taskTitle, @NonNull TextView taskDescription, @NonNull MaterialButton taskActionButton) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.taskDescription = taskDescription;
    this.taskActionButton = taskActionButton;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentTaskYandexBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_yandex_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskYandexBusinessBinding bind(@NonNull View rootView) {
    // Lookups run title, description, button; a break leaves id on the first missing one, so later
    // children are not searched and the error names exactly that view.
    int id;
    missingId: {
      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskDescription;
      TextView taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskActionButton;
      MaterialButton taskActionButton = ViewBindings.findChildViewById(rootView, id);
      if (taskActionButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new FragmentTaskYandexBusinessBinding((LinearLayout) rootView, taskTitle, taskDescription, taskActionButton);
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
