/*
 * Consumer for a payment-option bottom sheet whose single accept method branches on a type code
 * chosen at construction, so one class serves several streams. A selected payer is either returned
 * to the caller as a fragment result under the bank-selector result key, followed by dismissing
 * the sheet, or handed to the fragment's onPayerSelected. Other branches return a demo-mode flag
 * as a result, swap the content view for the loader, refill the option list, or open a subscriber
 * callback dialog and close this sheet. The argument's runtime type must match the branch: Pair,
 * Boolean or List.
 */
package payment2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import bundle.BundleBuilder;

import callback.CallbackSubscriber;

import extensions.FragmentExtensions;

import paymentoption.adapter.PaymentOptionAdapter;

import statement.model.Payer;

import java.util.List;

import kotlin.Pair;

import um.d;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionObserver implements d {
    /**
     * Selects the branch in accept; codes 0 to 6 have their own branch and any other value reaches
     * the default one.
     */
    public final int type;
    public final PaymentOptionFragment fragment;

    public PaymentOptionObserver(PaymentOptionFragment paymentOptionFragment, int value) {
        this.type = value;
        this.fragment = paymentOptionFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BottomSheetDialogFragment bottomSheet = this.fragment;
                Pair<Payer, Boolean> pair = (Pair) obj;
                PaymentOptionFragment.Companion companion = PaymentOptionFragment.COMPANION;
                Intrinsics.f(bottomSheet, "this$0");
                // Only the pair's first element, the Payer, is sent; the Boolean second element is
                // not read here.
                Payer payer = pair.i;
                FragmentExtensions.setFragmentResult(bottomSheet, "PaymentOptionFragment.BANK_SELECTOR_RESULT", BundleBuilder.bundleOf(new Pair("PaymentOptionFragment.PAYER_EXTRA_KEY", payer)));
                bottomSheet.dismiss();
                return;
            case 1:
                PaymentOptionFragment paymentOptionFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                PaymentOptionFragment.Companion companion2 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment, "this$0");
                // Here the payer stays inside this fragment, and onPayerSelected decides what
                // follows instead of a result being returned.
                paymentOptionFragment.onPayerSelected((Payer) pair2.i);
                return;
            case 2:
                PaymentOptionFragment paymentOptionFragment2 = this.fragment;
                Pair pair3 = (Pair) obj;
                PaymentOptionFragment.Companion companion3 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment2, "this$0");
                // Same handling as case 1: only the pair's first element is used.
                paymentOptionFragment2.onPayerSelected((Payer) pair3.i);
                return;
            case 3:
                // Same result-then-dismiss path as case 0.
                BottomSheetDialogFragment bottomSheet2 = this.fragment;
                Pair<Payer, Boolean> pair4 = (Pair) obj;
                PaymentOptionFragment.Companion companion4 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(bottomSheet2, "this$0");
                Payer payer2 = pair4.i;
                FragmentExtensions.setFragmentResult(bottomSheet2, "PaymentOptionFragment.BANK_SELECTOR_RESULT", BundleBuilder.bundleOf(new Pair("PaymentOptionFragment.PAYER_EXTRA_KEY", payer2)));
                bottomSheet2.dismiss();
                return;
            case 4:
                PaymentOptionFragment paymentOptionFragment3 = this.fragment;
                Boolean isDemoMode = (Boolean) obj;
                PaymentOptionFragment.Companion companion5 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment3, "this$0");
                Intrinsics.e(isDemoMode, "it");
                // The demo flag goes under its own key in a result with the same name as the payer
                // result, and the sheet is not dismissed.
                FragmentExtensions.setFragmentResult(paymentOptionFragment3, "PaymentOptionFragment.BANK_SELECTOR_RESULT", BundleBuilder.bundleOf(new Pair("PaymentOptionFragment.DEMO_MODE_KEY", isDemoMode)));
                return;
            case 5:
                PaymentOptionFragment paymentOptionFragment4 = this.fragment;
                Boolean bool = (Boolean) obj;
                PaymentOptionFragment.Companion companion6 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment4, "this$0");
                View view = paymentOptionFragment4.getBinding().paymentOptionRootView;
                Intrinsics.e(view, "binding.paymentOptionRootView");
                // A true value means loading: the root view becomes GONE (8) and the loader
                // VISIBLE (0); false reverses both, so exactly one of the two is visible.
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                LoaderView loaderView = paymentOptionFragment4.getBinding().paymentOptionLoaderView;
                Intrinsics.e(loaderView, "binding.paymentOptionLoaderView");
                loaderView.setVisibility(!bool.booleanValue() ? 8 : 0);
                return;
            case 6:
                PaymentOptionFragment paymentOptionFragment5 = this.fragment;
                List list = (List) obj;
                PaymentOptionFragment.Companion companion7 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment5, "this$0");
                PaymentOptionAdapter paymentOptionAdapter = (PaymentOptionAdapter) paymentOptionFragment5.adapterDelegate.getValue();
                Intrinsics.e(list, "it");
                // The list replaces the adapter contents wholesale; an empty list leaves no rows,
                // and notifyDataSetChanged redraws every row.
                paymentOptionAdapter.items.clear();
                paymentOptionAdapter.items.addAll(list);
                paymentOptionAdapter.notifyDataSetChanged();
                return;
            default:
                PaymentOptionFragment paymentOptionFragment6 = this.fragment;
                // Any emission takes this branch; the Boolean's value is not checked.
                Boolean bool2 = (Boolean) obj;
                PaymentOptionFragment.Companion companion8 = PaymentOptionFragment.COMPANION;
                Intrinsics.f(paymentOptionFragment6, "this$0");
                // The dialog is shown through the parent fragment manager, not this sheet's own,
                // before the sheet dismisses itself.
                new CallbackSubscriber().show(paymentOptionFragment6.getParentFragmentManager(), (String) null);
                paymentOptionFragment6.dismiss();
                return;
        }
    }
}
