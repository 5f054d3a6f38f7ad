/*
 * Builds screens that need one captured argument and one boolean; the variant decides what both
 * fields mean. As a Mapper, variant 0 makes a bank credentials fragment from a BankType, variant 1
 * makes a bill PDF fragment from a CreatedInvoice, and any other value makes a PIN confirmation
 * fragment from a String PIN. The FragmentFactory passed to map is only null-checked. As an
 * Action, run ignores variant and passes the argument, cast to ChatViewModel, together with the
 * flag to ChatViewModel.f.
 */
package app.fragments;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import com.teldevex.vtb.domain.enumerations.bank.BankType;

import ru.livetex.sdkui.chat.ChatViewModel;

import app.bill.BillPdfFragment;

import app.pincode.PinCodeConfirmFragment;

import app.requisites.alert.BankCredentialsFragment;

import invoice.model.CreatedInvoice;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class ArgFragmentFactory implements Mapper, Action {
    /**
     * Typed only as Object, so its real class must match the cast used by the chosen variant or by
     * run. Otherwise a ClassCastException is thrown at the point of use, not at construction.
     */
    public final Object argument;

    public final boolean flag;

    public final int variant;

    public ArgFragmentFactory(Object obj, boolean flag, int variant) {
        this.variant = variant;
        this.argument = obj;
        this.flag = flag;
    }

    @Override
    public Object map(Object obj) {
        switch (this.variant) {
            case 0: {
                BankType bankType = (BankType) this.argument;
                boolean insidePayment = this.flag;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(bankType, "$bankType");
                Intrinsics.checkNotNullParameter(fragmentFactory, "it");
                BankCredentialsFragment.Companion.getClass();
                BankCredentialsFragment bankCredentialsFragment = new BankCredentialsFragment();
                // The bank type is stored as its ordinal, for example 2 for the third constant.
                // That integer only names the same constant while BankType keeps its declaration
                // order.
                bankCredentialsFragment.setArguments(BundleKt.bundleOf(new Pair("BANK_TYPE", Integer.valueOf(bankType.ordinal())), new Pair("IS_INSIDE_PAYMENT", Boolean.valueOf(insidePayment))));
                return bankCredentialsFragment;
            }
            case 1: {
                CreatedInvoice createdInvoice = (CreatedInvoice) this.argument;
                boolean isCreateFlow = this.flag;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(createdInvoice, "$invoice");
                Intrinsics.checkNotNullParameter(fragmentFactory, "it");
                BillPdfFragment.Companion.getClass();
                BillPdfFragment billPdfFragment = new BillPdfFragment();
                billPdfFragment.setArguments(BundleKt.bundleOf(new Pair("INVOICE", createdInvoice), new Pair("BillPdfFragment.IS_CREATE_FLOW", Boolean.valueOf(isCreateFlow))));
                return billPdfFragment;
            }
            default: {
                String pin = (String) this.argument;
                boolean isChangePin = this.flag;
                FragmentFactory fragmentFactory = (FragmentFactory) obj;
                Intrinsics.checkNotNullParameter(pin, "$pin");
                Intrinsics.checkNotNullParameter(fragmentFactory, "it");
                PinCodeConfirmFragment pinCodeConfirmFragment = new PinCodeConfirmFragment();
                Bundle bundle = new Bundle();
                // The PIN is stored under a key with no prefix, while the flag's key is prefixed
                // with PinCodeCreateFragment even though the fragment built is
                // PinCodeConfirmFragment. Any code that reads these arguments must use these exact
                // strings.
                bundle.putString("UNVERIFIED_PIN", pin);
                bundle.putBoolean("PinCodeCreateFragment.IS_CHANGE_PIN", isChangePin);
                pinCodeConfirmFragment.setArguments(bundle);
                return pinCodeConfirmFragment;
            }
        }
    }

    @Override
    public void run() {
        ChatViewModel.f((ChatViewModel) this.argument, this.flag);
    }
}
