/*
 * Holds typed references to the views of the fragment_edna_chat layout: a FrameLayout root, a
 * nested child wrapped by ViewChatHolderDemoBinding, and the FrameLayout
 * jalriLinFragmentContainer. inflate builds the view tree and hands it to bind. bind looks up each
 * child by ID and either returns a complete binding or throws, naming the first ID it could not
 * find.
 */
package com.teldevex.vtb.presentation.edna_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentEdnaChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewChatHolderDemoBinding includedChatHolderDemo;

  @NonNull
  public final FrameLayout jalriLinFragmentContainer;

  public FragmentEdnaChatBinding(@NonNull FrameLayout rootView, @NonNull ViewChatHolderDemoBinding includedChatHolderDemo, @NonNull FrameLayout jalriLinFragmentContainer) {
    this.rootView = rootView;
    this.includedChatHolderDemo = includedChatHolderDemo;
    this.jalriLinFragmentContainer = jalriLinFragmentContainer;
  }

  @NonNull
  public static FragmentEdnaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root without
    // adding it; the root is added by hand just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edna_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdnaChatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if includedChatHolderDemo is absent, the message names that ID and
    // jalriLinFragmentContainer is never searched.
    missingId: {
      id = R.id.includedChatHolderDemo;
      View includedChatHolderDemo = ViewBindings.findChildViewById(rootView, id);
      if (includedChatHolderDemo == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout, so that child must be one or a
      // ClassCastException is thrown here.
      ViewChatHolderDemoBinding binding_includedChatHolderDemo = ViewChatHolderDemoBinding.bind(includedChatHolderDemo);

      id = R.id.jalriLinFragmentContainer;
      FrameLayout jalriLinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (jalriLinFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new FragmentEdnaChatBinding((FrameLayout) rootView, binding_includedChatHolderDemo, jalriLinFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
