/*
 * Reacts to each value by giving a screen from the held BankErrorAlertFragment's view model to
 * that fragment's router method e. Mode 0 gives the main screen, and every other mode gives the
 * chat screen.
 */
package app.bank.ui;

import app.ui.BaseKoinFragment;

import on.j_2;

import um.d;

import xn.h_2;

public final class ChatFragmentSubscriber implements d {
    public final BankErrorAlertFragment fragment;
    public final int mode;

    public ChatFragmentSubscriber(BankErrorAlertFragment bankErrorAlertFragment, int mode) {
        this.mode = mode;
        this.fragment = bankErrorAlertFragment;
    }

    @Override // um.d
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BaseKoinFragment fragment = this.fragment;
                // The value is cast but not otherwise read, so only its arrival matters; a value
                // that is not a j_2 throws ClassCastException.
                j_2 unit = (j_2) obj;
                BankErrorAlertFragment.Companion companion = BankErrorAlertFragment.Companion;
                h_2.f(fragment, "this$0");
                fragment.getRouter().e(fragment.getViewModel().getScreens().mainScreen());
                return;
            default:
                BaseKoinFragment fragment2 = this.fragment;
                j_2 unit2 = (j_2) obj;
                BankErrorAlertFragment.Companion companion2 = BankErrorAlertFragment.Companion;
                h_2.f(fragment2, "this$0");
                // The chat screen is requested with the fixed key "ChatFragment".
                fragment2.getRouter().e(fragment2.getViewModel().getChatScreens().chatScreen("ChatFragment"));
                return;
        }
    }
}
