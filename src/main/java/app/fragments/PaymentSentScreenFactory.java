package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.payment.sent.PaymentSentFragment;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import java.util.Objects;

/**
 * Builds the payment sent screen from the values captured at construction; each call to d returns
 * a new fragment instance.
 */
public final class PaymentSentScreenFactory implements h4.d {
    public final String $paymentId;
    public final PaymentType $paymentType;
    public final boolean $isFromTask;
    public final boolean $startPayment;

    @Override
    public final Object d(Object argument) {
        r_2 it = (r_2) argument;
        xn.h_2.f($paymentId, "$paymentId");
        xn.h_2.f($paymentType, "$paymentType");
        xn.h_2.f(it, "it");
        Objects.requireNonNull(PaymentSentFragment.Companion);
        Fragment fragment = new PaymentSentFragment();
        // The task flag is stored under the prefixed key "PaymentSentFragment.IS_FROM_TASK", not a
        // bare key, so readers must use the full string.
        fragment.setArguments(e9.a_2.b(new on.f_2[]{new on.f_2<>("PAYMENT_ID", $paymentId), new on.f_2<>("PAYMENT_TYPE", $paymentType), new on.f_2<>("PaymentSentFragment.IS_FROM_TASK", Boolean.valueOf($isFromTask)), new on.f_2<>("START_PAYMENT", Boolean.valueOf($startPayment))}));
        return fragment;
    }

    public PaymentSentScreenFactory(String $paymentId, PaymentType $paymentType, boolean $isFromTask, boolean $startPayment) {
        this.$paymentId = $paymentId;
        this.$paymentType = $paymentType;
        this.$isFromTask = $isFromTask;
        this.$startPayment = $startPayment;
    }
}
