/*
 * Holds typed references to the views of R.layout.fragment_bank, so screen code can reach them
 * without its own lookups. inflate builds the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and wraps the two included sub-layouts in their own
 * bindings. It builds the holder only when every lookup succeeded; the first lookup that comes
 * back null stops the scan and throws, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.ViewBankEmptyStubBinding;
import app.binding.ViewBankSkeletonBinding;
import com.google.android.material.button.MaterialButton;
import com.teldevex.vtb.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * All fields are final and set once by the constructor, so a changed layout means building a new
 * holder.
 */
public final class FragmentBankBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bankContainer;

  @NonNull
  public final LinearLayout bankScreenMotionLayout;

  @NonNull
  public final TextView bankScreenTitle;

  @NonNull
  public final ViewPager2 cardsViewPager;

  @NonNull
  public final CircleIndicator3 cardsCircleIndicator;

  @NonNull
  public final LinearLayout sessionMessageLayout;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final MaterialButton sessionMessageButton;

  @NonNull
  public final TextView updateSessionNotification;

  @NonNull
  public final LinearLayout operationsActionsButtonLayout;

  @NonNull
  public final MaterialButton paymentButton;

  @NonNull
  public final MaterialButton invoiceButton;

  @NonNull
  public final MaterialButton bankPaymentAction;

  @NonNull
  public final MaterialButton bankInvoiceAction;

  @NonNull
  public final FrameLayout operationsContainer;

  @NonNull
  public final RecyclerView operationsRecycleView;

  @NonNull
  public final TextView operationsUnavailableView;

  @NonNull
  public final ProgressBar operationsInitLoadingView;

  /**
   * Not a view but the binding of an included layout, made over the view with id bankEmptyStub;
   * its children are reached through it.
   */
  @NonNull
  public final ViewBankEmptyStubBinding bankEmptyStub;

  /**
   * Likewise a nested binding, over the view with id bankSkeletonInclude.
   */
  @NonNull
  public final ViewBankSkeletonBinding bankSkeletonInclude;

  @NonNull
  public final ProgressBar bankLoader;

  public FragmentBankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bankContainer, @NonNull LinearLayout bankScreenMotionLayout, @NonNull TextView bankScreenTitle, @NonNull ViewPager2 cardsViewPager, @NonNull CircleIndicator3 cardsCircleIndicator, @NonNull LinearLayout sessionMessageLayout, @NonNull TextView sessionTitle, @NonNull MaterialButton sessionMessageButton, @NonNull TextView updateSessionNotification, @NonNull LinearLayout operationsActionsButtonLayout, @NonNull MaterialButton paymentButton, @NonNull MaterialButton invoiceButton, @NonNull MaterialButton bankPaymentAction, @NonNull MaterialButton bankInvoiceAction, @NonNull FrameLayout operationsContainer, @NonNull RecyclerView operationsRecycleView, @NonNull TextView operationsUnavailableView, @NonNull ProgressBar operationsInitLoadingView, @NonNull ViewBankEmptyStubBinding bankEmptyStub, @NonNull ViewBankSkeletonBinding bankSkeletonInclude, @NonNull ProgressBar bankLoader) {
    this.rootView = rootView;
    this.bankContainer = bankContainer;
    this.bankScreenMotionLayout = bankScreenMotionLayout;
    this.bankScreenTitle = bankScreenTitle;
    this.cardsViewPager = cardsViewPager;
    this.cardsCircleIndicator = cardsCircleIndicator;
    this.sessionMessageLayout = sessionMessageLayout;
    this.sessionTitle = sessionTitle;
    this.sessionMessageButton = sessionMessageButton;
    this.updateSessionNotification = updateSessionNotification;
    this.operationsActionsButtonLayout = operationsActionsButtonLayout;
    this.paymentButton = paymentButton;
    this.invoiceButton = invoiceButton;
    this.bankPaymentAction = bankPaymentAction;
    this.bankInvoiceAction = bankInvoiceAction;
    this.operationsContainer = operationsContainer;
    this.operationsRecycleView = operationsRecycleView;
    this.operationsUnavailableView = operationsUnavailableView;
    this.operationsInitLoadingView = operationsInitLoadingView;
    this.bankEmptyStub = bankEmptyStub;
    this.bankSkeletonInclude = bankSkeletonInclude;
    this.bankLoader = bankLoader;
  }

  /**
   * Builds a fresh view tree from R.layout.fragment_bank and binds it. When attachToParent is
   * true, parent is dereferenced, so a null parent then throws NullPointerException; with false,
   * parent may be null.
   */
  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a given parent only supplies layout params here,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that a built view tree holds every view this holder needs, and returns a holder over
   * it. It works on any such tree, not only on the output of inflate.
   */
  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that failed.
    // It is declared outside the block so the throw below can read it.
    int id;
    // A labelled block: each break missingId jumps past the return straight to the throw, with no
    // nesting. Lookups run in field order, so with both sessionTitle and bankLoader missing, only
    // sessionTitle is reported.
    missingId: {
      id = R.id.bankScreenMotionLayout;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has the id.
      LinearLayout bankScreenMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankScreenMotionLayout == null) {
        break missingId;
      }

      id = R.id.bankScreenTitle;
      TextView bankScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankScreenTitle == null) {
        break missingId;
      }

      id = R.id.cardsViewPager;
      ViewPager2 cardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardsViewPager == null) {
        break missingId;
      }

      id = R.id.cardsCircleIndicator;
      CircleIndicator3 cardsCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardsCircleIndicator == null) {
        break missingId;
      }

      id = R.id.sessionMessageLayout;
      LinearLayout sessionMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionMessageLayout == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.sessionMessageButton;
      MaterialButton sessionMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionMessageButton == null) {
        break missingId;
      }

      id = R.id.updateSessionNotification;
      TextView updateSessionNotification = ViewBindings.findChildViewById(rootView, id);
      if (updateSessionNotification == null) {
        break missingId;
      }

      id = R.id.operationsActionsButtonLayout;
      LinearLayout operationsActionsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationsActionsButtonLayout == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      MaterialButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.invoiceButton;
      MaterialButton invoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceButton == null) {
        break missingId;
      }

      id = R.id.bankPaymentAction;
      MaterialButton bankPaymentAction = ViewBindings.findChildViewById(rootView, id);
      if (bankPaymentAction == null) {
        break missingId;
      }

      id = R.id.bankInvoiceAction;
      MaterialButton bankInvoiceAction = ViewBindings.findChildViewById(rootView, id);
      if (bankInvoiceAction == null) {
        break missingId;
      }

      id = R.id.operationsContainer;
      FrameLayout operationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationsContainer == null) {
        break missingId;
      }

      id = R.id.operationsRecycleView;
      RecyclerView operationsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (operationsRecycleView == null) {
        break missingId;
      }

      id = R.id.operationsUnavailableView;
      TextView operationsUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (operationsUnavailableView == null) {
        break missingId;
      }

      id = R.id.operationsInitLoadingView;
      ProgressBar operationsInitLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (operationsInitLoadingView == null) {
        break missingId;
      }

      id = R.id.bankEmptyStub;
      // The include is looked up as a plain View, and its typed access comes from its own binding
      // class; a missing include breaks out like any other view.
      View bankEmptyStubView = ViewBindings.findChildViewById(rootView, id);
      if (bankEmptyStubView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives a null view.
      ViewBankEmptyStubBinding bankEmptyStub = ViewBankEmptyStubBinding.bind(bankEmptyStubView);

      id = R.id.bankSkeletonInclude;
      View bankSkeletonIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (bankSkeletonIncludeView == null) {
        break missingId;
      }
      ViewBankSkeletonBinding bankSkeletonInclude = ViewBankSkeletonBinding.bind(bankSkeletonIncludeView);

      id = R.id.bankLoader;
      ProgressBar bankLoader = ViewBindings.findChildViewById(rootView, id);
      if (bankLoader == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is passed twice, as the root and as
      // bankContainer, so the top view itself is the bank container. Both casts throw
      // ClassCastException if it is not a FrameLayout.
      return new FragmentBankBinding((FrameLayout) rootView, (FrameLayout) rootView, bankScreenMotionLayout, bankScreenTitle, cardsViewPager, cardsCircleIndicator, sessionMessageLayout, sessionTitle, sessionMessageButton, updateSessionNotification, operationsActionsButtonLayout, paymentButton, invoiceButton, bankPaymentAction, bankInvoiceAction, operationsContainer, operationsRecycleView, operationsUnavailableView, operationsInitLoadingView, bankEmptyStub, bankSkeletonInclude, bankLoader);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned: a single missing view ends bind here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Gives back the same object that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
