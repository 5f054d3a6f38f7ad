/*
 * Binds fragment_statement_upload: a toolbar and a LoaderButton named resultButton inside a
 * LinearLayout root, which is also exposed as statementUploadRoot. Either inflate a fresh tree
 * through inflate or wrap an existing one through bind. Both reach bind, which resolves the two
 * children in order and fails fast with a NullPointerException naming the first ID absent.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentStatementUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statementUploadRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * resultButton is typed as LoaderButton, so the view found under R.id.resultButton must be that
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LoaderButton resultButton;

  public FragmentStatementUploadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statementUploadRoot, @NonNull MaterialToolbar toolbar, @NonNull LoaderButton resultButton) {
    this.rootView = rootView;
    this.statementUploadRoot = statementUploadRoot;
    this.toolbar = toolbar;
    this.resultButton = resultButton;
  }

  @NonNull
  public static FragmentStatementUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning an unattached view when attachToParent is false lets the caller decide where the
    // root goes, for example by returning getRoot() as a content view.
    View root = inflater.inflate(R.layout.fragment_statement_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementUploadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. After a break, the code below reads it to name the missing
    // view.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.resultButton;
      LoaderButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      // Both root parameters receive the same object, so statementUploadRoot == rootView holds for
      // every instance built here.
      return new FragmentStatementUploadBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, resultButton);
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
