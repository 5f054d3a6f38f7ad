/*
 * Binds old_fragment_personal_account: a LinearLayout root with a toolbar and its title, four
 * tariff TextViews, four MaterialButtons, two ProgressBars, a TextView for the unavailable state,
 * and a RecyclerView. inflate creates the tree and calls bind. bind runs fourteen lookups in a
 * fixed order and either builds the binding from all of them or throws a NullPointerException
 * naming the first missing ID.
 */
package com.teldevex.vtb.presentation.old_billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;

public final class OldFragmentPersonalAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout accountScreenRoot;

  @NonNull
  public final Toolbar accountScreenToolbar;

  @NonNull
  public final TextView accountScreenToolbarTitle;

  /**
   * tariffTitle, tariffSubtitle, tariffPrice and tariffDueDate are four separate TextViews, each
   * resolved by its own ID.
   */
  @NonNull
  public final TextView tariffTitle;

  @NonNull
  public final TextView tariffSubtitle;

  @NonNull
  public final TextView tariffPrice;

  @NonNull
  public final TextView tariffDueDate;

  /**
   * The four MaterialButtons that follow are resolved in the order tariffModulesMoreButton,
   * buyTariffAction, changeTariffAction, requisitesAction.
   */
  @NonNull
  public final MaterialButton tariffModulesMoreButton;

  @NonNull
  public final MaterialButton buyTariffAction;

  @NonNull
  public final MaterialButton changeTariffAction;

  @NonNull
  public final MaterialButton requisitesAction;

  /**
   * bankLoader and operationsLoadingView are both ProgressBars and are resolved separately.
   */
  @NonNull
  public final ProgressBar bankLoader;

  @NonNull
  public final ProgressBar operationsLoadingView;

  @NonNull
  public final TextView operationsUnavailableView;

  @NonNull
  public final RecyclerView operationsRecycleView;

  /**
   * Many parameters share a type (five TextViews, four MaterialButtons, two ProgressBars), so
   * swapping two arguments of the same type still compiles but links the wrong view to a field;
   * bind relies on this exact positional order.
   */
  public OldFragmentPersonalAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountScreenRoot, @NonNull Toolbar accountScreenToolbar, @NonNull TextView accountScreenToolbarTitle, @NonNull TextView tariffTitle, @NonNull TextView tariffSubtitle, @NonNull TextView tariffPrice, @NonNull TextView tariffDueDate, @NonNull MaterialButton tariffModulesMoreButton, @NonNull MaterialButton buyTariffAction, @NonNull MaterialButton changeTariffAction, @NonNull MaterialButton requisitesAction, @NonNull ProgressBar bankLoader, @NonNull ProgressBar operationsLoadingView, @NonNull TextView operationsUnavailableView, @NonNull RecyclerView operationsRecycleView) {
    this.rootView = rootView;
    this.accountScreenRoot = accountScreenRoot;
    this.accountScreenToolbar = accountScreenToolbar;
    this.accountScreenToolbarTitle = accountScreenToolbarTitle;
    this.tariffTitle = tariffTitle;
    this.tariffSubtitle = tariffSubtitle;
    this.tariffPrice = tariffPrice;
    this.tariffDueDate = tariffDueDate;
    this.tariffModulesMoreButton = tariffModulesMoreButton;
    this.buyTariffAction = buyTariffAction;
    this.changeTariffAction = changeTariffAction;
    this.requisitesAction = requisitesAction;
    this.bankLoader = bankLoader;
    this.operationsLoadingView = operationsLoadingView;
    this.operationsUnavailableView = operationsUnavailableView;
    this.operationsRecycleView = operationsRecycleView;
  }

  @NonNull
  public static OldFragmentPersonalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.old_fragment_personal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentPersonalAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the fourteen lookups, so after a break it still holds the
    // failing one. For example, if tariffPrice and requisitesAction are both absent, the message
    // names tariffPrice and the remaining lookups are skipped.
    missingId: {
      id = R.id.accountScreenToolbar;
      // findChildViewById returns the generic type it is assigned to, so a view of another class
      // under this ID throws ClassCastException here instead of returning null.
      Toolbar accountScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountScreenToolbar == null) {
        break missingId;
      }

      id = R.id.accountScreenToolbarTitle;
      TextView accountScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tariffTitle;
      TextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      id = R.id.tariffSubtitle;
      TextView tariffSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffSubtitle == null) {
        break missingId;
      }

      id = R.id.tariffPrice;
      TextView tariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tariffPrice == null) {
        break missingId;
      }

      id = R.id.tariffDueDate;
      TextView tariffDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tariffDueDate == null) {
        break missingId;
      }

      id = R.id.tariffModulesMoreButton;
      MaterialButton tariffModulesMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tariffModulesMoreButton == null) {
        break missingId;
      }

      id = R.id.buyTariffAction;
      MaterialButton buyTariffAction = ViewBindings.findChildViewById(rootView, id);
      if (buyTariffAction == null) {
        break missingId;
      }

      id = R.id.changeTariffAction;
      MaterialButton changeTariffAction = ViewBindings.findChildViewById(rootView, id);
      if (changeTariffAction == null) {
        break missingId;
      }

      id = R.id.requisitesAction;
      MaterialButton requisitesAction = ViewBindings.findChildViewById(rootView, id);
      if (requisitesAction == null) {
        break missingId;
      }

      id = R.id.bankLoader;
      // The two ProgressBar lookups come after all the buttons, so a missing button is reported
      // before a missing loader.
      ProgressBar bankLoader = ViewBindings.findChildViewById(rootView, id);
      if (bankLoader == null) {
        break missingId;
      }

      id = R.id.operationsLoadingView;
      ProgressBar operationsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (operationsLoadingView == null) {
        break missingId;
      }

      id = R.id.operationsUnavailableView;
      TextView operationsUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (operationsUnavailableView == null) {
        break missingId;
      }

      id = R.id.operationsRecycleView;
      // Last lookup; reaching the return below means all fourteen children were found.
      RecyclerView operationsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (operationsRecycleView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout and passed twice, for rootView and for accountScreenRoot,
      // followed by the children in constructor order.
      return new OldFragmentPersonalAccountBinding((LinearLayout) rootView, (LinearLayout) rootView, accountScreenToolbar, accountScreenToolbarTitle, tariffTitle, tariffSubtitle, tariffPrice, tariffDueDate, tariffModulesMoreButton, buyTariffAction, changeTariffAction, requisitesAction, bankLoader, operationsLoadingView, operationsUnavailableView, operationsRecycleView);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // that number into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
