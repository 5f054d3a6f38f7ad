/*
 * Captures the details of one payment and, each time map is called, builds a new update-session
 * screen carrying them as fragment arguments. The FragmentFactory argument is only cast and
 * checked for null.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.payment.UpdateSessionFragment;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PaymentDetailsScreenFactory implements Mapper {
    public final String $bankId;
    public final String $companyTitle;
    public final String $dateTitle;
    public final String $paymentId;
    public final PaymentType $paymentType;
    public final boolean $isFromTasks;

    @Override
    public final Object map(Object argument) {
        FragmentFactory it = (FragmentFactory) argument;
        // The five captured objects are checked here rather than in the constructor. A null only
        // surfaces when the screen is requested; the boolean needs no check.
        Intrinsics.checkNotNullParameter($bankId, "$bankId");
        Intrinsics.checkNotNullParameter($companyTitle, "$companyTitle");
        Intrinsics.checkNotNullParameter($dateTitle, "$dateTitle");
        Intrinsics.checkNotNullParameter($paymentId, "$paymentId");
        Intrinsics.checkNotNullParameter($paymentType, "$paymentType");
        Intrinsics.checkNotNullParameter(it, "it");
        Objects.requireNonNull(UpdateSessionFragment.Companion);
        Fragment fragment = new UpdateSessionFragment();
        // Six entries go into the bundle, and the receiving screen must use the same key strings.
        // The flag is boxed so bundleOf stores it as a Boolean.
        fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("BANK_ID", $bankId), new Pair<>("COMPANY_TITLE", $companyTitle), new Pair<>("DATE_TITLE", $dateTitle), new Pair<>("PAYMENT_ID", $paymentId), new Pair<>("PAYMENT_TYPE", $paymentType), new Pair<>("IS_FROM_TASKS", Boolean.valueOf($isFromTasks))}));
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
