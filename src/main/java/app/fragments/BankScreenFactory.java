package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import app.requisites2.RequisitesBankInfo;
import requisites.ui.RequisitesSendFragment;
import requisites2.RequisitesEditFragment2;

import java.util.Objects;

/**
 * id 0 builds the send screen with the bank in its arguments; any other id opens the edit screen
 * in the mode that carries a bank.
 */
public final class BankScreenFactory implements h4.d {
    // 0 builds the requisites send screen, any other value the requisites edit screen
    public final int id;
    public final RequisitesBankInfo $bank;

    @Override
    public final Object d(Object argument) {
        switch (id) {
            case 0:
                {
                    r_2 it = (r_2) argument;
                    xn.h_2.f($bank, "$bank");
                    xn.h_2.f(it, "it");
                    Objects.requireNonNull(RequisitesSendFragment.Companion);
                    Fragment fragment = new RequisitesSendFragment();
                    // Here a single pair is passed to e9.a_2.b, not an array as in the other
                    // factories.
                    fragment.setArguments(e9.a_2.b(new on.f_2<>("BANK_INFO", $bank)));
                    return fragment;
                }
            default:
                xn.h_2.f((r_2) argument, "it");
                return RequisitesEditFragment2.Companion.newInstance(true, $bank);
        }
    }

    public BankScreenFactory(RequisitesBankInfo $bank, int i) {
        this.id = i;
        this.$bank = $bank;
    }
}
