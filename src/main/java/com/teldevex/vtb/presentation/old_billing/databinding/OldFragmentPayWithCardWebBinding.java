/*
 * Binds old_fragment_pay_with_card_web: a FrameLayout root holding the WebView billingWebView and
 * the LoaderView webLoader. inflate builds the tree and passes it to bind. bind finds the two
 * children and either returns the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class OldFragmentPayWithCardWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout billingWebRoot;

  @NonNull
  public final WebView billingWebView;

  /**
   * Typed as LoaderView, so the view with this ID must be of that class.
   */
  @NonNull
  public final LoaderView webLoader;

  public OldFragmentPayWithCardWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout billingWebRoot, @NonNull WebView billingWebView, @NonNull LoaderView webLoader) {
    this.rootView = rootView;
    this.billingWebRoot = billingWebRoot;
    this.billingWebView = billingWebView;
    this.webLoader = webLoader;
  }

  @NonNull
  public static OldFragmentPayWithCardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent receives the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.old_fragment_pay_with_card_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentPayWithCardWebBinding bind(@NonNull View rootView) {
    int id;
    // billingWebView is checked before webLoader, and id tracks the current lookup for the message
    // after a break.
    missingId: {
      id = R.id.billingWebView;
      WebView billingWebView = ViewBindings.findChildViewById(rootView, id);
      if (billingWebView == null) {
        break missingId;
      }

      id = R.id.webLoader;
      LoaderView webLoader = ViewBindings.findChildViewById(rootView, id);
      if (webLoader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout for both root fields, which throws ClassCastException if
      // the layout root is another type.
      return new OldFragmentPayWithCardWebBinding((FrameLayout) rootView, (FrameLayout) rootView, billingWebView, webLoader);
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
