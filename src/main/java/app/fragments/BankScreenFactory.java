/*
 * Builds one of two requisites screens for a bank captured at construction, and the id given at
 * construction picks which. The FragmentFactory passed to map is only cast and checked for null,
 * never otherwise read. Each call returns a new fragment.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;

import app.requisites2.RequisitesBankInfo;
import requisites.ui.RequisitesSendFragment;
import requisites2.RequisitesEditFragment2;

import java.util.Objects;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BankScreenFactory implements Mapper {
    // 0 builds the requisites send screen, any other value the requisites edit screen
    public final int id;
    public final RequisitesBankInfo $bank;

    @Override
    public final Object map(Object argument) {
        // Case 0 stores the bank under BANK_INFO itself. The default path hands argument setup to
        // the edit screen's newInstance, passing true together with the bank.
        switch (id) {
            case 0:
                {
                    FragmentFactory it = (FragmentFactory) argument;
                    // The bank is checked here, when map runs, not in the constructor, so a null
                    // bank is only reported once the screen is requested.
                    Intrinsics.checkNotNullParameter($bank, "$bank");
                    Intrinsics.checkNotNullParameter(it, "it");
                    Objects.requireNonNull(RequisitesSendFragment.Companion);
                    Fragment fragment = new RequisitesSendFragment();
                    // Here a single pair is passed to bundleOf, not an array as in the other
                    // factories.
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("BANK_INFO", $bank)));
                    return fragment;
                }
            default:
                // The cast runs before the null check. An argument of another type fails with
                // ClassCastException, while a null passes the cast and is then rejected by the
                // check.
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return RequisitesEditFragment2.Companion.newInstance(true, $bank);
        }
    }

    public BankScreenFactory(RequisitesBankInfo $bank, int i) {
        this.id = i;
        this.$bank = $bank;
    }
}
