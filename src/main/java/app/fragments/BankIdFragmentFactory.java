/*
 * Each map call builds a new AddBankSmsFragment and passes it the captured bank id and the
 * insidePayment and isBankTypeVtb flags as arguments.
 */
package app.fragments;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.banks.addbanksms.AddBankSmsFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BankIdFragmentFactory implements Mapper {
    public final boolean insidePayment;

    public final boolean isBankTypeVtb;
    public final String bankId;

    /**
     * The constructor order is bankId, then insidePayment, then isBankTypeVtb. Both flags are
     * booleans, so swapping them at a call site still compiles and silently changes which key each
     * value lands under.
     */
    public BankIdFragmentFactory(String bankId, boolean insidePayment, boolean isBankTypeVtb) {
        this.bankId = bankId;
        this.insidePayment = insidePayment;
        this.isBankTypeVtb = isBankTypeVtb;
    }

    @Override
    public final Object map(Object obj) {
        String bankId = this.bankId;
        boolean insidePayment = this.insidePayment;
        boolean isBankTypeVtb = this.isBankTypeVtb;
        FragmentFactory fragmentFactory = (FragmentFactory) obj;
        // A null bankId throws here, before any fragment is created.
        Intrinsics.checkNotNullParameter(bankId, "$bankId");
        Intrinsics.checkNotNullParameter(fragmentFactory, "it");
        AddBankSmsFragment.Companion.getClass();
        AddBankSmsFragment addBankSmsFragment = new AddBankSmsFragment();
        addBankSmsFragment.setArguments(BundleKt.bundleOf(new Pair("BANK_ID", bankId), new Pair("IS_INSIDE_PAYMENT", Boolean.valueOf(insidePayment)), new Pair("IS_BANK_TYPE_VTB", Boolean.valueOf(isBankTypeVtb))));
        return addBankSmsFragment;
    }
}
