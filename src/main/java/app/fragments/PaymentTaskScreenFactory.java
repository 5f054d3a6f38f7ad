/*
 * Turns a tax, payment type and payment id captured at construction into one of two results. It
 * builds either a check fragment with those values as arguments or an intent that opens the
 * payment task activity with them as extras.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.tax.Tax;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;
import com.teldevex.vtb.presentation.payment.ui.activity.PaymentTaskActivity;
import payment.check.ui.PaymentCheckFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Holds one of two screens for a payment task; id picks which, and map expects a matching argument
 * type: a FragmentFactory for the fragment, a Context for the intent.
 */
public final class PaymentTaskScreenFactory implements Mapper {
    // 0 builds the payment check fragment, any other value the payment task activity intent
    public final int id;
    public final String $paymentId;
    public final PaymentType $type;
    public final Tax $tax;

    @Override
    public final Object map(Object argument) {
        // Every nonzero id takes this branch, so 1 and 5 behave alike. The argument must then be a
        // Context or the cast throws.
        if (id != 0) {
            Context it = (Context) argument;
            // The intent branch requires a non-null tax. The fragment branch below does not check
            // it and bundles whatever tax is held.
            Intrinsics.checkNotNullParameter($tax, "$tax");
            Intrinsics.checkNotNullParameter($type, "$type");
            Intrinsics.checkNotNullParameter($paymentId, "$paymentId");
            Intrinsics.checkNotNullParameter(it, "it");
            Intent intent = new Intent(it, PaymentTaskActivity.class);
            intent.putExtra("TAX", $tax);
            intent.putExtra("PAYMENT_TYPE", $type);
            // The payment id goes under TASK_ID here but under PAYMENT_ID in the fragment bundle.
            intent.putExtra("TASK_ID", $paymentId);
            return intent;
        }
        FragmentFactory it = (FragmentFactory) argument;
        Intrinsics.checkNotNullParameter($type, "$type");
        Intrinsics.checkNotNullParameter($paymentId, "$paymentId");
        Intrinsics.checkNotNullParameter(it, "it");
        Objects.requireNonNull(PaymentCheckFragment.Companion);
        Fragment fragment = new PaymentCheckFragment();
        // IS_FROM_TASK_PAYMENT is fixed to true on this path regardless of the captured values.
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("TAX", $tax), new Pair<>("PAYMENT_TYPE", $type), new Pair<>("PAYMENT_ID", $paymentId), new Pair<>("IS_FROM_TASK_PAYMENT", Boolean.TRUE)}));
        return fragment;
    }

    public PaymentTaskScreenFactory(Tax tax, PaymentType type, String paymentId, int i) {
        this.id = i;
        this.$tax = tax;
        this.$type = type;
        this.$paymentId = paymentId;
    }
}
