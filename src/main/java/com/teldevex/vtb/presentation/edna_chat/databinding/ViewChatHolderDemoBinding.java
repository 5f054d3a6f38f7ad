/*
 * Wraps the view_chat_holder_demo layout, whose root must be a LinearLayout, and exposes that root
 * only.
 */
package com.teldevex.vtb.presentation.edna_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class ViewChatHolderDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewChatHolderDemoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewChatHolderDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_holder_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHolderDemoBinding bind(@NonNull View rootView) {
    // No child lookups are done, so this never fails on a missing ID; a root of any other type
    // fails the cast with ClassCastException.
    return new ViewChatHolderDemoBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
