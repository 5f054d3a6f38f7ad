/*
 * Gives typed access to a ConstraintLayout-rooted layout with a chip group of three chips, a
 * history list and its title, a LoaderView and a toolbar. inflate builds the layout and hands the
 * root to bind, which checks eight children in a fixed order and throws NullPointerException
 * naming the first absent one. The chips and their ChipGroup are found independently by id, so
 * bind does not depend on the chips sitting inside that group.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

public final class FragmentPaymentSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentSelectionRoot;

  /**
   * The binding keeps no selection state of its own; which chip is checked must be read from these
   * views or from paymentTypeChipGroup.
   */
  @NonNull
  public final Chip chipPay;

  @NonNull
  public final Chip chipFiz;

  @NonNull
  public final Chip chipTax;

  /**
   * The RecyclerView is stored bare; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView paymentHistoryRecyclerView;

  @NonNull
  public final TextView paymentHistoryTitle;

  @NonNull
  public final LoaderView paymentSelectionLoader;

  @NonNull
  public final ChipGroup paymentTypeChipGroup;

  @NonNull
  public final Toolbar toolbar;

  public FragmentPaymentSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentSelectionRoot, @NonNull Chip chipPay, @NonNull Chip chipFiz, @NonNull Chip chipTax, @NonNull RecyclerView paymentHistoryRecyclerView, @NonNull TextView paymentHistoryTitle, @NonNull LoaderView paymentSelectionLoader, @NonNull ChipGroup paymentTypeChipGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentSelectionRoot = paymentSelectionRoot;
    this.chipPay = chipPay;
    this.chipFiz = chipFiz;
    this.chipTax = chipTax;
    this.paymentHistoryRecyclerView = paymentHistoryRecyclerView;
    this.paymentHistoryTitle = paymentHistoryTitle;
    this.paymentSelectionLoader = paymentSelectionLoader;
    this.paymentTypeChipGroup = paymentTypeChipGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout parameters before any attach decision.
    View root = inflater.inflate(R.layout.fragment_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Chips are checked first and the toolbar last, so a layout lacking both chipTax and the
    // toolbar reports chipTax.
    missingId: {
      id = R.id.chipPay;
      Chip chipPay = ViewBindings.findChildViewById(rootView, id);
      if (chipPay == null) {
        break missingId;
      }

      id = R.id.chipFiz;
      Chip chipFiz = ViewBindings.findChildViewById(rootView, id);
      if (chipFiz == null) {
        break missingId;
      }

      id = R.id.chipTax;
      Chip chipTax = ViewBindings.findChildViewById(rootView, id);
      if (chipTax == null) {
        break missingId;
      }

      id = R.id.paymentHistoryRecyclerView;
      RecyclerView paymentHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentHistoryTitle;
      TextView paymentHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryTitle == null) {
        break missingId;
      }

      id = R.id.paymentSelectionLoader;
      LoaderView paymentSelectionLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionLoader == null) {
        break missingId;
      }

      id = R.id.paymentTypeChipGroup;
      ChipGroup paymentTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeChipGroup == null) {
        break missingId;
      }

      // R.id.toolbar is the same id other bindings here use. The lookup is limited to this root,
      // though, so a toolbar on another screen cannot be matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eight checked children plus the root, cast to ConstraintLayout and passed twice, fill
      // all ten constructor parameters in declaration order.
      return new FragmentPaymentSelectionBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, chipPay, chipFiz, chipTax, paymentHistoryRecyclerView, paymentHistoryTitle, paymentSelectionLoader, paymentTypeChipGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
