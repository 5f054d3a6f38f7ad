/*
 * Binds fragment_task_bank_add_start: an androidx Toolbar, a ChipGroup and a submit view under a
 * LinearLayout root, which is also exposed as addBankStartRoot. inflate creates the tree and
 * delegates to bind. bind checks three children in order, toolbar, chip group, submit view, and
 * throws on the first absent ID.
 */
package com.teldevex.vtb.presentation.banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

public final class FragmentTaskBankAddStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addBankStartRoot;

  /**
   * This is typed as the appcompat Toolbar, not MaterialToolbar, so only that class's API is
   * available without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * This is declared as a plain View, so any view class with this ID satisfies bind. Callers must
   * cast it to use anything beyond the View API.
   */
  @NonNull
  public final View submitBankButton;

  public FragmentTaskBankAddStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addBankStartRoot, @NonNull Toolbar toolbar, @NonNull ChipGroup chipGroup, @NonNull View submitBankButton) {
    this.rootView = rootView;
    this.addBankStartRoot = addBankStartRoot;
    this.toolbar = toolbar;
    this.chipGroup = chipGroup;
    this.submitBankButton = submitBankButton;
  }

  @NonNull
  public static FragmentTaskBankAddStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. Attaching happens only in the addView call below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_bank_add_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBankAddStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the exception below names exactly the view whose
    // lookup failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.submitBankButton;
      View submitBankButton = ViewBindings.findChildViewById(rootView, id);
      if (submitBankButton == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and addBankStartRoot with one
      // LinearLayout.
      return new FragmentTaskBankAddStartBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, chipGroup, submitBankButton);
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
