/*
 * Builds a BankFragment whose arguments hold two availability flags captured at construction, each
 * under a key prefixed with BankFragment. The FragmentFactory passed to map is only checked for
 * null and is not used to create the fragment. Every call returns a new instance.
 */
package app.fragments;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.bank2.BankFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BankFragmentFactory implements Mapper {
    public final boolean isAccountDataAvailable;
    public final boolean isCompanyDataAvailable;

    public BankFragmentFactory(boolean isAccountDataAvailable, boolean isCompanyDataAvailable) {
        this.isAccountDataAvailable = isAccountDataAvailable;
        this.isCompanyDataAvailable = isCompanyDataAvailable;
    }

    @Override
    public final Object map(Object obj) {
        boolean isAccountDataAvailable = this.isAccountDataAvailable;
        boolean isCompanyDataAvailable = this.isCompanyDataAvailable;
        // The cast runs before the null check. A non-FragmentFactory argument fails with
        // ClassCastException, while a null one passes the cast and is rejected by the check.
        Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
        BankFragment.Companion.getClass();
        BankFragment bankFragment = new BankFragment();
        bankFragment.setArguments(BundleKt.bundleOf(new Pair("BankFragment.IS_ACCOUNT_DATA_AVAILABLE", Boolean.valueOf(isAccountDataAvailable)), new Pair("BankFragment.IS_COMPANY_DATA_AVAILABLE", Boolean.valueOf(isCompanyDataAvailable))));
        return bankFragment;
    }
}
