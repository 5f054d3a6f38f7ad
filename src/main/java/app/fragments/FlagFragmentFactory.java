/*
 * Creates one of three screens from a single captured boolean; the variant picks both the screen
 * and the key the boolean is stored under. Variant 0 builds a TaxesFragment and variant 1 a
 * SettingsMainFragment, each storing the flag as account-data availability. Any other value builds
 * a PinEnterOnStartFragment and stores the flag as a cold-start marker. The FragmentFactory given
 * to map is only null-checked.
 */
package app.fragments;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.auth.pincode.PinEnterOnStartFragment;

import app.taxes.view.TaxesFragment;

import settings.SettingsMainFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FlagFragmentFactory implements Mapper {

    public final int variant;

    public final boolean flag;

    /**
     * The boolean comes first and the variant second. Passing 2, any larger number or a negative
     * number selects the PIN screen.
     */
    public FlagFragmentFactory(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean isAccountDataAvailable = this.flag;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                TaxesFragment.Companion.getClass();
                TaxesFragment taxesFragment = new TaxesFragment();
                // The taxes and settings screens store the same meaning under different keys,
                // prefixed TaxesFragment and SettingsFragment. A value written for one screen is
                // therefore not found under the other's key.
                taxesFragment.setArguments(BundleKt.bundleOf(new Pair("TaxesFragment.IS_ACCOUNT_DATA_AVAILABLE", Boolean.valueOf(isAccountDataAvailable))));
                return taxesFragment;
            }
            case 1: {
                boolean isAccountDataAvailable = this.flag;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                SettingsMainFragment.Companion.getClass();
                SettingsMainFragment settingsMainFragment = new SettingsMainFragment();
                settingsMainFragment.setArguments(BundleKt.bundleOf(new Pair("SettingsFragment.IS_ACCOUNT_DATA_AVAILABLE", Boolean.valueOf(isAccountDataAvailable))));
                return settingsMainFragment;
            }
            default: {
                boolean isColdStart = this.flag;
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                PinEnterOnStartFragment.Companion.getClass();
                PinEnterOnStartFragment pinEnterOnStartFragment = new PinEnterOnStartFragment();
                pinEnterOnStartFragment.setArguments(BundleKt.bundleOf(new Pair("IS_COLD_START", Boolean.valueOf(isColdStart))));
                return pinEnterOnStartFragment;
            }
        }
    }
}
