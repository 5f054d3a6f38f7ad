/*
 * Opens a payment flow for a captured Payer in one of two forms. Variant 0 maps a FragmentFactory
 * to a PaymentSelectionFragment with the payer as its argument. Any other variant maps a Context
 * to an Intent for PaymentActivity with the payer as an extra.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import com.teldevex.vtb.presentation.payment.ui.activity.PaymentActivity;

import statement.model.Payer;

import app.paymentselection.PaymentSelectionFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PayerFragmentFactory implements Mapper {
    public final Payer payer;

    public final int variant;

    public PayerFragmentFactory(Payer payer, int variant) {
        this.variant = variant;
        this.payer = payer;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.variant) {
            case 0: {
                Payer payer = this.payer;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(payer, "$payer");
                Intrinsics.checkNotNullParameter(fragmentFactory, "it");
                PaymentSelectionFragment.Companion.getClass();
                PaymentSelectionFragment paymentSelectionFragment = new PaymentSelectionFragment();
                // Both branches store the payer under the same key, PAYER. bundleOf throws
                // IllegalArgumentException at run time if the value's type cannot go into a
                // Bundle, while putExtra's overload is chosen from Payer's static type.
                paymentSelectionFragment.setArguments(BundleKt.bundleOf(new Pair("PAYER", payer)));
                return paymentSelectionFragment;
            }
            default: {
                Payer payer = this.payer;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(payer, "$payer");
                Intrinsics.checkNotNullParameter(context, "it");
                PaymentActivity.Companion.getClass();
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("PAYER", payer);
                return intent;
            }
        }
    }
}
