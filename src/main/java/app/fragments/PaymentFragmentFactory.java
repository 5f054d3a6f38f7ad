package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.payment.PaymentSessionSmsFragment;
import app.payment.sent.PaymentSentConfirmInBankFragment;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus;
import com.teldevex.vtb.domain.enumerations.payment.PaymentType;
import im.threads.ui.controllers.ChatController;
import payment.sms.PaymentSmsInputFragment;

import java.util.Objects;

/**
 * Field names do not match contents: each constructor stores different types in the generic Object
 * fields, and id records which layout is in use.
 */
public final class PaymentFragmentFactory implements h4.d, um.a_2 {
    // set by the constructor used; decides which screen d creates
    public final int id;
    public final Object $paymentId;
    public final Object $bankId;
    public final Object $paymentType;
    public final boolean $isFromTasks;

    @Override
    public Object d(Object argument) {
        switch (id) {
            case 0:
                {
                    r_2 it = (r_2) argument;
                    // Under id 0, $paymentId holds the bank id and $bankId holds the payment id,
                    // the order constructor 0 assigns them in, so the labels are swapped but the
                    // values land under the right keys.
                    xn.h_2.f((String) $paymentId, "$bankId");
                    xn.h_2.f((String) $bankId, "$paymentId");
                    xn.h_2.f((PaymentType) $paymentType, "$paymentType");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(PaymentSessionSmsFragment.Companion);
                    Fragment fragment = new PaymentSessionSmsFragment();
                    fragment.setArguments(e9.a_2.b(new on.f_2[]{new on.f_2<>("BANK_ID", (String) $paymentId), new on.f_2<>("PAYMENT_ID", (String) $bankId), new on.f_2<>("PAYMENT_TYPE", (PaymentType) $paymentType), new on.f_2<>("PaymentSentFragment.IS_FROM_TASK", Boolean.valueOf($isFromTasks))}));
                    return fragment;
                }
            case 1:
                {
                    r_2 it = (r_2) argument;
                    xn.h_2.f((String) $paymentId, "$paymentId");
                    xn.h_2.f((PaymentType) $paymentType, "$paymentType");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(PaymentSmsInputFragment.Companion);
                    Fragment fragment = new PaymentSmsInputFragment();
                    // Under id 1, $bankId holds a BankType and $isFromTasks is sent as
                    // REDIRECT_TO_BANKS.
                    fragment.setArguments(e9.a_2.b(new on.f_2[]{new on.f_2<>("PAYMENT_ID", (String) $paymentId), new on.f_2<>("PAYMENT_TYPE", (PaymentType) $paymentType), new on.f_2<>("BANK_TYPE", (BankType) $bankId), new on.f_2<>("REDIRECT_TO_BANKS", Boolean.valueOf($isFromTasks))}));
                    return fragment;
                }
            // Reached for ids 2 and 3; only 2 stores the types this branch casts, so calling d on
            // an id 3 instance throws ClassCastException.
            default:
                {
                    r_2 it = (r_2) argument;
                    xn.h_2.f((PaymentType) $paymentType, "$paymentType");
                    // Under id 2, $paymentId holds the BankType and $bankId holds the
                    // PaymentStatus.
                    xn.h_2.f((BankType) $paymentId, "$bankType");
                    xn.h_2.f((PaymentStatus) $bankId, "$paymentStatus");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(PaymentSentConfirmInBankFragment.Companion);
                    Fragment fragment = new PaymentSentConfirmInBankFragment();
                    fragment.setArguments(e9.a_2.b(new on.f_2[]{new on.f_2<>("PaymentSentConfirmInBankFragment.PAYMENT_TYPE", (PaymentType) $paymentType), new on.f_2<>("PaymentSentConfirmInBankFragment.IS_FROM_TASKS", Boolean.valueOf($isFromTasks)), new on.f_2<>("PaymentSentConfirmInBankFragment.BANK_TYPE", (BankType) $paymentId), new on.f_2<>("PaymentSentConfirmInBankFragment.PAYMENT_STATUS", (PaymentStatus) $bankId)}));
                    return fragment;
                }
        }
    }

    @Override
    public void run() {
        // Only meaningful for id 3, where $bankId holds the owner, $paymentType the controller,
        // $isFromTasks the do-not-scroll flag and $paymentId the client token; other ids fail on
        // these casts.
        ChatController.x((l0.a_2) $bankId, (ChatController) $paymentType, $isFromTasks, (String) $paymentId);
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
     * Reuses the payment fields for a chat callback, so the field names here mean nothing about
     * payments.
     */
    public PaymentFragmentFactory(l0.a_2 owner, ChatController chatController, boolean $doNotScroll, String $clientToken) {
        this.id = 3;
        this.$bankId = owner;
        this.$paymentType = chatController;
        this.$isFromTasks = $doNotScroll;
        this.$paymentId = $clientToken;
    }
}
