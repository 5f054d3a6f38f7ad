/*
 * Binds fragment_statement_enter_bank: a toolbar, a TextInputEditText and a MaterialButton inside
 * a LinearLayout root, which is also exposed as paymentStartRoot. Both factory methods share one
 * path, because inflate always finishes by calling bind. A change to the required views therefore
 * only has to be made in bind and the constructor. bind validates the children in the order
 * toolbar, edit text, button, and stops at the first one missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.R;

public final class FragmentStatementEnterBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentStartRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText statementEnterBankEditText;

  @NonNull
  public final MaterialButton statementEnterBankButton;

  /**
   * Parameter order matters here: paymentStartRoot comes second, and bind fills it with the same
   * root object that it passes first.
   */
  public FragmentStatementEnterBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paymentStartRoot, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText statementEnterBankEditText, @NonNull MaterialButton statementEnterBankButton) {
    this.rootView = rootView;
    this.paymentStartRoot = paymentStartRoot;
    this.toolbar = toolbar;
    this.statementEnterBankEditText = statementEnterBankEditText;
    this.statementEnterBankButton = statementEnterBankButton;
  }

  @NonNull
  public static FragmentStatementEnterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a null parent is acceptable as long as attachToParent is also
    // false. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_statement_enter_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementEnterBankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block immediately, so later views are not searched. For
    // example, a missing toolbar is reported even if the edit text is also absent.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statementEnterBankEditText;
      TextInputEditText statementEnterBankEditText = ViewBindings.findChildViewById(rootView, id);
      if (statementEnterBankEditText == null) {
        break missingId;
      }

      id = R.id.statementEnterBankButton;
      MaterialButton statementEnterBankButton = ViewBindings.findChildViewById(rootView, id);
      if (statementEnterBankButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose top-level element is
      // a LinearLayout; any other root class throws ClassCastException.
      return new FragmentStatementEnterBankBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, statementEnterBankEditText, statementEnterBankButton);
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
