/*
 * Binds the bottom_fragment_webview layout, a LinearLayout root with a back button and a WebView,
 * to typed fields. inflate builds the tree without attaching it, adds it to parent only when
 * asked, then calls bind. bind finds the children in field order and throws on the first one that
 * is missing.
 */
package com.teldevex.vtb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teldevex.vtb.R;

public final class BottomFragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView offerWebView;

  public BottomFragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull WebView offerWebView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.offerWebView = offerWebView;
  }

  @NonNull
  public static BottomFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which is the
    // view bind casts and searches.
    View root = inflater.inflate(R.layout.bottom_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If backButton is found and offerWebView is not, the
      // exception names offerWebView.
      id = R.id.offerWebView;
      WebView offerWebView = ViewBindings.findChildViewById(rootView, id);
      if (offerWebView == null) {
        break missingId;
      }

      return new BottomFragmentWebviewBinding((LinearLayout) rootView, backButton, offerWebView);
    }
    // getResourceName gives the full "package:id/name" form for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
