package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.payment.UpdateSessionFragment;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import java.util.Objects;

/**
 * Builds UpdateSessionFragment even though its arguments describe payment details; all five values
 * are checked before the fragment is created.
 */
public final class PaymentDetailsScreenFactory implements h4.d {
    public final String $bankId;
    public final String $companyTitle;
    public final String $dateTitle;
    public final String $paymentId;
    public final PaymentType $paymentType;
    public final boolean $isFromTasks;

    @Override
    public final Object d(Object argument) {
        r_2 it = (r_2) argument;
        xn.h_2.f($bankId, "$bankId");
        xn.h_2.f($companyTitle, "$companyTitle");
        xn.h_2.f($dateTitle, "$dateTitle");
        xn.h_2.f($paymentId, "$paymentId");
        xn.h_2.f($paymentType, "$paymentType");
        xn.h_2.f(it, "it");
        Objects.requireNonNull(UpdateSessionFragment.Companion);
        Fragment fragment = new UpdateSessionFragment();
        // The key here is "IS_FROM_TASKS", plural, unlike the singular task keys used by the other
        // payment factories; keep it matched to the reader.
        fragment.setArguments(e9.a_2.b(new on.f_2[]{new on.f_2<>("BANK_ID", $bankId), new on.f_2<>("COMPANY_TITLE", $companyTitle), new on.f_2<>("DATE_TITLE", $dateTitle), new on.f_2<>("PAYMENT_ID", $paymentId), new on.f_2<>("PAYMENT_TYPE", $paymentType), new on.f_2<>("IS_FROM_TASKS", Boolean.valueOf($isFromTasks))}));
        return fragment;
    }

    public PaymentDetailsScreenFactory(String $bankId, String $companyTitle, String $dateTitle, String $paymentId, PaymentType $paymentType, boolean $isFromTasks) {
        this.$bankId = $bankId;
        this.$companyTitle = $companyTitle;
        this.$dateTitle = $dateTitle;
        this.$paymentId = $paymentId;
        this.$paymentType = $paymentType;
        this.$isFromTasks = $isFromTasks;
    }
}
