/*
 * Binds fragment_statement_start, which has a toolbar and one MaterialButton under a LinearLayout
 * root that is also exposed as statementStartRoot. inflate builds the tree and passes it to bind.
 * bind checks that both children exist and returns an instance holding final references, or throws
 * naming the first ID it could not find.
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
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class FragmentStatementStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the root LinearLayout again; it is the same object as rootView, not a nested child.
   */
  @NonNull
  public final LinearLayout statementStartRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton statementStartButton;

  public FragmentStatementStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statementStartRoot, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton statementStartButton) {
    this.rootView = rootView;
    this.statementStartRoot = statementStartRoot;
    this.toolbar = toolbar;
    this.statementStartButton = statementStartButton;
  }

  @NonNull
  public static FragmentStatementStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Only the explicit addView below does, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statement_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementStartBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups are made. A missing statementStartButton is reported only after the toolbar
    // has been found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statementStartButton;
      MaterialButton statementStartButton = ViewBindings.findChildViewById(rootView, id);
      if (statementStartButton == null) {
        break missingId;
      }

      // The root appears twice because both rootView and statementStartRoot are filled from it.
      return new FragmentStatementStartBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, statementStartButton);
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
