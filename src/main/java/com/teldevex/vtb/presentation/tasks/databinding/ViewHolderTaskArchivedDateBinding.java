/*
 * Wraps a layout whose root is a single TextView, so the binding holds nothing but that view.
 */
package com.teldevex.vtb.presentation.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewHolderTaskArchivedDateBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ViewHolderTaskArchivedDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewHolderTaskArchivedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_holder_task_archived_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups; the only failure is a ClassCastException when rootView is not a
   * TextView.
   */
  @NonNull
  public static ViewHolderTaskArchivedDateBinding bind(@NonNull View rootView) {
    return new ViewHolderTaskArchivedDateBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
