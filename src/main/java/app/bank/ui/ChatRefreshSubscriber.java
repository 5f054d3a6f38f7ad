/*
 * Reacts to each value on behalf of a BankAddCompleteFragment. Mode 0 calls the fragment's
 * navigateToBankFragment, and every other mode passes the view model's main screen to the router's
 * method e.
 */
package app.bank.ui;

import app.ui.BaseKoinFragment;

import on.j_2;

import um.d;

import xn.h_2;

public final class ChatRefreshSubscriber implements d {
    public final BankAddCompleteFragment fragment;
    public final int mode;

    public ChatRefreshSubscriber(BankAddCompleteFragment bankAddCompleteFragment, int mode) {
        this.mode = mode;
        this.fragment = bankAddCompleteFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BankAddCompleteFragment fragment = this.fragment;
                // The cast only checks the value's type; its content is unused, and any other type
                // throws ClassCastException.
                j_2 unit = (j_2) obj;
                BankAddCompleteFragment.Companion companion = BankAddCompleteFragment.Companion;
                h_2.f(fragment, "this$0");
                fragment.navigateToBankFragment();
                return;
            default:
                BaseKoinFragment fragment2 = this.fragment;
                j_2 unit2 = (j_2) obj;
                BankAddCompleteFragment.Companion companion2 = BankAddCompleteFragment.Companion;
                h_2.f(fragment2, "this$0");
                fragment2.getRouter().e(fragment2.getViewModel().getScreens().mainScreen());
                return;
        }
    }
}
