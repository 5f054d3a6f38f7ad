/*
 * Keeps a payment id, a payment type and two flags. The id and type are checked for null only when
 * map runs, and all four are bundled under the keys the sent screen reads.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.payment.sent.PaymentSentFragment2;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds the payment sent screen from the values captured at construction; each call to map returns
 * a new fragment instance.
 */
public final class PaymentSentScreenFactory implements Mapper {
    public final String $paymentId;
    public final PaymentType $paymentType;
    public final boolean $isFromTask;
    public final boolean $startPayment;

    @Override
    public final Object map(Object argument) {
        FragmentFactory it = (FragmentFactory) argument;
        // The two flags are primitives and need no check. A null id or type throws here, even
        // though construction succeeded.
        Intrinsics.checkNotNullParameter($paymentId, "$paymentId");
        Intrinsics.checkNotNullParameter($paymentType, "$paymentType");
        Intrinsics.checkNotNullParameter(it, "it");
        // The screen that reads these arguments (the payment id and START_PAYMENT among them).
        Objects.requireNonNull(PaymentSentFragment2.Companion);
        Fragment fragment = new PaymentSentFragment2();
        // IS_FROM_TASK carries a class-name prefix while the other three keys are bare, so a
        // reader must match each string exactly.
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("PAYMENT_ID", $paymentId), new Pair<>("PAYMENT_TYPE", $paymentType), new Pair<>("PaymentSentFragment.IS_FROM_TASK", Boolean.valueOf($isFromTask)), new Pair<>("START_PAYMENT", Boolean.valueOf($startPayment))}));
        return fragment;
    }

    public PaymentSentScreenFactory(String $paymentId, PaymentType $paymentType, boolean $isFromTask, boolean $startPayment) {
        this.$paymentId = $paymentId;
        this.$paymentType = $paymentType;
        this.$isFromTask = $isFromTask;
        this.$startPayment = $startPayment;
    }
}
