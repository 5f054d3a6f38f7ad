/*
 * Holds typed references to the views of the fragment_auth_web layout: a WebView and a ProgressBar
 * inside a FrameLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by ID and, if one is absent, throws a NullPointerException naming the first
 * missing ID. Otherwise it builds an instance whose fields are final and never change afterwards.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class FragmentAuthWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final FrameLayout bankAuthWebRoot;

  @NonNull
  public final WebView bankAuthWebView;

  @NonNull
  public final ProgressBar bankAuthLoader;

  public FragmentAuthWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bankAuthWebRoot, @NonNull WebView bankAuthWebView, @NonNull ProgressBar bankAuthLoader) {
    this.rootView = rootView;
    this.bankAuthWebRoot = bankAuthWebRoot;
    this.bankAuthWebView = bankAuthWebView;
    this.bankAuthLoader = bankAuthLoader;
  }

  @NonNull
  public static FragmentAuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself; attaching happens below
    // only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthWebBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.bankAuthWebView;
      WebView bankAuthWebView = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthWebView == null) {
        break missingId;
      }

      id = R.id.bankAuthLoader;
      ProgressBar bankAuthLoader = ViewBindings.findChildViewById(rootView, id);
      if (bankAuthLoader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another class throws
      // ClassCastException here instead of returning a binding.
      return new FragmentAuthWebBinding((FrameLayout) rootView, (FrameLayout) rootView, bankAuthWebView, bankAuthLoader);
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
