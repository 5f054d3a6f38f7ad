/*
 * Packs four constructors into one class. Each constructor fixes id and stores its values in the
 * same four fields, whose meaning then depends on id. For ids 0 to 2, map builds a payment screen:
 * the SMS session screen, the SMS input screen or the sent-confirm-in-bank screen. For id 3, run
 * forwards the stored values to a ChatController static method as an Rx Action. A caller must use
 * the method that matches its constructor, since the casts on the Object fields fail for any other
 * id.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.payment.PaymentSessionSmsFragment;
import app.payment.sent.PaymentSentConfirmInBankFragment;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;
import im.threads.ui.controllers.ChatController;
import payment.sms.PaymentSmsInputFragment;

import app.navigation.Mapper;

import io.reactivex.functions.Action;

import java.util.Objects;

public final class PaymentFragmentFactory implements Mapper, Action {
    // set by the constructor used; decides which screen d creates
    public final int id;
    /**
     * Declared Object because the constructors store different types here: a String for ids 0, 1
     * and 3, and a BankType for id 2.
     */
    public final Object $paymentId;
    /**
     * Holds a String for id 0, a BankType for id 1, a PaymentStatus for id 2 and the owner object
     * for id 3.
     */
    public final Object $bankId;
    /**
     * Holds a PaymentType for ids 0 to 2, but the ChatController for id 3.
     */
    public final Object $paymentType;
    /**
     * Sent as IS_FROM_TASK for id 0, REDIRECT_TO_BANKS for id 1 and IS_FROM_TASKS for id 2, and
     * passed as the do-not-scroll flag to run for id 3.
     */
    public final boolean $isFromTasks;

    @Override
    public Object map(Object argument) {
        // Id 3 has no case here and reaches default. There the ChatController held in $paymentType
        // fails the cast to PaymentType, so map is only usable for ids 0 to 2.
        switch (id) {
            case 0:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) $paymentId, "$bankId");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) $bankId, "$paymentId");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentType) $paymentType, "$paymentType");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(PaymentSessionSmsFragment.Companion);
                    Fragment fragment = new PaymentSessionSmsFragment();
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("BANK_ID", (String) $paymentId), new kotlin.Pair<>("PAYMENT_ID", (String) $bankId), new kotlin.Pair<>("PAYMENT_TYPE", (PaymentType) $paymentType), new kotlin.Pair<>("PaymentSentFragment.IS_FROM_TASK", Boolean.valueOf($isFromTasks))}));
                    return fragment;
                }
            case 1:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) $paymentId, "$paymentId");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentType) $paymentType, "$paymentType");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(PaymentSmsInputFragment.Companion);
                    Fragment fragment = new PaymentSmsInputFragment();
                    // For id 1, $bankId holds the BankType from the second constructor, so it is
                    // cast to BankType rather than String.
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("PAYMENT_ID", (String) $paymentId), new kotlin.Pair<>("PAYMENT_TYPE", (PaymentType) $paymentType), new kotlin.Pair<>("BANK_TYPE", (BankType) $bankId), new kotlin.Pair<>("REDIRECT_TO_BANKS", Boolean.valueOf($isFromTasks))}));
                    return fragment;
                }
            default:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentType) $paymentType, "$paymentType");
                    // For id 2, the third constructor put the BankType in $paymentId and the
                    // PaymentStatus in $bankId, so both casts follow that placement.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BankType) $paymentId, "$bankType");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PaymentStatus) $bankId, "$paymentStatus");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(PaymentSentConfirmInBankFragment.Companion);
                    Fragment fragment = new PaymentSentConfirmInBankFragment();
                    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("PaymentSentConfirmInBankFragment.PAYMENT_TYPE", (PaymentType) $paymentType), new kotlin.Pair<>("PaymentSentConfirmInBankFragment.IS_FROM_TASKS", Boolean.valueOf($isFromTasks)), new kotlin.Pair<>("PaymentSentConfirmInBankFragment.BANK_TYPE", (BankType) $paymentId), new kotlin.Pair<>("PaymentSentConfirmInBankFragment.PAYMENT_STATUS", (PaymentStatus) $bankId)}));
                    return fragment;
                }
        }
    }

    @Override
    public void run() {
        // Only an instance from the fourth constructor can run this. For ids 0 to 2, the non-null
        // PaymentType held here fails the cast to ChatController.
        ChatController.x($bankId, (ChatController) $paymentType, $isFromTasks, (String) $paymentId);
    }

    public PaymentFragmentFactory(String $paymentId, String $bankId, PaymentType $paymentType, boolean $isFromTasks) {
        this.id = 0;
        this.$paymentId = $paymentId;
        this.$bankId = $bankId;
        this.$paymentType = $paymentType;
        this.$isFromTasks = $isFromTasks;
    }

    public PaymentFragmentFactory(String $paymentId, PaymentType $paymentType, BankType $bankType, boolean $isFromTasks) {
        this.id = 1;
        this.$paymentId = $paymentId;
        this.$paymentType = $paymentType;
        this.$bankId = $bankType;
        this.$isFromTasks = $isFromTasks;
    }

    public PaymentFragmentFactory(PaymentType $paymentType, boolean $isFromTasks, BankType $bankType, PaymentStatus $paymentStatus) {
        this.id = 2;
        this.$paymentType = $paymentType;
        this.$isFromTasks = $isFromTasks;
        this.$paymentId = $bankType;
        this.$bankId = $paymentStatus;
    }

    /**
     * Stores owner in $bankId, the controller in $paymentType, the flag in $isFromTasks and the
     * token in $paymentId, which is where run reads each of them back.
     */
    public PaymentFragmentFactory(Object owner, ChatController chatController, boolean $doNotScroll, String $clientToken) {
        this.id = 3;
        this.$bankId = owner;
        this.$paymentType = chatController;
        this.$isFromTasks = $doNotScroll;
        this.$paymentId = $clientToken;
    }
}
