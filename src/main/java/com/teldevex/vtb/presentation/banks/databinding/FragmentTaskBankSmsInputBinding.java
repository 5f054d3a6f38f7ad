/*
 * Binds fragment_task_bank_sms_input: a toolbar with its own title TextView, a subtitle, a
 * TextInputLayout and its TextInputEditText, a LoaderButton for submitting, and a bottomStub view,
 * all under a LinearLayout root that is also exposed as smsAddBankRoot. inflate builds the tree
 * and hands it to bind. bind resolves the seven children in declaration order and returns an
 * instance only if every one is found; otherwise it throws a NullPointerException naming the first
 * ID that was missing.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderButton;

public final class FragmentTaskBankSmsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView, filled from the single root in bind.
   */
  @NonNull
  public final LinearLayout smsAddBankRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * toolbarTitle is looked up as its own view by ID. The binding does not read it through the
   * toolbar, so it must exist somewhere under the root.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView smsAddBankSubtitle;

  /**
   * The layout and the edit field are bound separately. Callers reach each one directly rather
   * than through the other.
   */
  @NonNull
  public final TextInputLayout smsAddBankInputLayout;

  @NonNull
  public final TextInputEditText smsAddBankInputField;

  /**
   * This is typed as LoaderButton, so the view under R.id.submitBankButton must be that class
   * here, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LoaderButton submitBankButton;

  /**
   * bottomStub is bound as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View bottomStub;

  public FragmentTaskBankSmsInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout smsAddBankRoot, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView smsAddBankSubtitle, @NonNull TextInputLayout smsAddBankInputLayout, @NonNull TextInputEditText smsAddBankInputField, @NonNull LoaderButton submitBankButton, @NonNull View bottomStub) {
    this.rootView = rootView;
    this.smsAddBankRoot = smsAddBankRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.smsAddBankSubtitle = smsAddBankSubtitle;
    this.smsAddBankInputLayout = smsAddBankInputLayout;
    this.smsAddBankInputField = smsAddBankInputField;
    this.submitBankButton = submitBankButton;
    this.bottomStub = bottomStub;
  }

  @NonNull
  public static FragmentTaskBankSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the addView below runs only for attachToParent true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_task_bank_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBankSmsInputBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence. Example: if the toolbar, title and subtitle exist but
    // smsAddBankInputLayout does not, the block breaks with id set to R.id.smsAddBankInputLayout,
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.smsAddBankSubtitle;
      TextView smsAddBankSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (smsAddBankSubtitle == null) {
        break missingId;
      }

      id = R.id.smsAddBankInputLayout;
      TextInputLayout smsAddBankInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsAddBankInputLayout == null) {
        break missingId;
      }

      id = R.id.smsAddBankInputField;
      TextInputEditText smsAddBankInputField = ViewBindings.findChildViewById(rootView, id);
      if (smsAddBankInputField == null) {
        break missingId;
      }

      id = R.id.submitBankButton;
      LoaderButton submitBankButton = ViewBindings.findChildViewById(rootView, id);
      if (submitBankButton == null) {
        break missingId;
      }

      id = R.id.bottomStub;
      View bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      // The argument order follows the constructor: the root twice, then the seven children in the
      // order they were found.
      return new FragmentTaskBankSmsInputBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, toolbarTitle, smsAddBankSubtitle, smsAddBankInputLayout, smsAddBankInputField, submitBankButton, bottomStub);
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
