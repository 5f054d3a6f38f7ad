/*
 * Provides one shared, stateless instance per screen as a public constant, each holding a variant
 * number from 0 to 29; map turns that number into the screen object. Most variants expect a
 * FragmentFactory and return a new fragment, built either directly or through TerminatorFragment's
 * factory with a Terminators value. Variants 5, 11, 18, 26 and 28 instead expect a Context and
 * return an Intent. The FragmentFactory argument is only null-checked and is never used to create
 * a fragment.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import com.teldevex.vtb.presentation.bills.main.view.BillsSignsActivity;
import com.teldevex.vtb.presentation.old_billing.obsaTia.view.ObsaTiaActivity;
import com.teldevex.vtb.presentation.onboarding.view.CallLaterActivity;
import com.teldevex.vtb.presentation.onboarding.view.OnboardingActivity;
import com.teldevex.vtb.presentation.terminator.model.Terminators;

import app.bank.ui.BankAddCompleteFragment;
import app.bank.ui.BankErrorAlertFragment;
import app.bankadd.BankAddStartFragment;
import app.bill.ui.InvoiceFragment;
import app.bills.main.BillsFragment;
import app.billing.personalaccount.ObsaTiaFragment;
import app.billing.tariffs.ChangeTariffFragment;
import app.checkbill.CheckBillFragment;
import app.jalrilin.EdnaChatFragment;
import app.terminator.TerminatorFragment;
import ui.feedback.FeedbackFragment;
import braraLix.NoBanksFragment;
import onboarding.CallLaterFragment;
import onboarding.CompanyInfoFragment;
import onboarding.CompanyInfoFragment2;
import onboarding.CompanyOnboardingFragment;
import onboarding.DescriptionFragment;
import onboarding.StaffFragment;
import onboarding.TaxSystemFragment;
import onboarding.UnknownInnFragment;

import app.navigation.Mapper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenFragmentFactory implements Mapper {
    /**
     * Each constant is tied to its screen only by the number passed to the constructor. map has a
     * case for every number from 0 to 28, and 29 falls through to the default branch. A new screen
     * needs both a constant with an unused number and a matching case placed before the default.
     */
    public static final ScreenFragmentFactory paymentSendFailDoNotUpdateSession = new ScreenFragmentFactory(0);
    /**
     * Returns the same screen as secondDemoModeBanksErrorTerminator (variant 10): both build a
     * terminator for DEMO_MODE_BANKS_ERROR.
     */
    public static final ScreenFragmentFactory demoModeBanksErrorTerminator = new ScreenFragmentFactory(1);
    public static final ScreenFragmentFactory bankAddCompleteFragment = new ScreenFragmentFactory(2);
    public static final ScreenFragmentFactory bankAddStartFragment = new ScreenFragmentFactory(3);
    public static final ScreenFragmentFactory bankErrorAlertFragment = new ScreenFragmentFactory(4);
    public static final ScreenFragmentFactory billsSignsActivity = new ScreenFragmentFactory(5);
    public static final ScreenFragmentFactory billsFragment = new ScreenFragmentFactory(6);
    public static final ScreenFragmentFactory newInvoiceFragment = new ScreenFragmentFactory(7);
    public static final ScreenFragmentFactory noBanksFragment = new ScreenFragmentFactory(8);
    public static final ScreenFragmentFactory checkBillFragment = new ScreenFragmentFactory(9);
    public static final ScreenFragmentFactory secondDemoModeBanksErrorTerminator = new ScreenFragmentFactory(10);
    /**
     * Returns a VIEW intent for the app's store page instead of a fragment, so map must be given a
     * Context.
     */
    public static final ScreenFragmentFactory storePageIntent = new ScreenFragmentFactory(11);
    public static final ScreenFragmentFactory ednaChatFragment = new ScreenFragmentFactory(12);
    public static final ScreenFragmentFactory feedbackFragment = new ScreenFragmentFactory(13);
    public static final ScreenFragmentFactory settingsHideButtonTerminator = new ScreenFragmentFactory(14);
    public static final ScreenFragmentFactory setAccountDataTerminator = new ScreenFragmentFactory(15);
    public static final ScreenFragmentFactory obsaTiaFragment = new ScreenFragmentFactory(16);
    public static final ScreenFragmentFactory changeTariffFragment = new ScreenFragmentFactory(17);
    public static final ScreenFragmentFactory obsaTiaActivity = new ScreenFragmentFactory(18);
    public static final ScreenFragmentFactory descriptionFragment = new ScreenFragmentFactory(19);
    public static final ScreenFragmentFactory taxSystemFragment = new ScreenFragmentFactory(20);
    public static final ScreenFragmentFactory callLaterFragment = new ScreenFragmentFactory(21);
    public static final ScreenFragmentFactory staffFragment = new ScreenFragmentFactory(22);
    public static final ScreenFragmentFactory companyOnboardingFragment = new ScreenFragmentFactory(23);
    public static final ScreenFragmentFactory companyInfoFragment = new ScreenFragmentFactory(24);
    public static final ScreenFragmentFactory companyInfoFragment2 = new ScreenFragmentFactory(25);
    public static final ScreenFragmentFactory onboardingActivity = new ScreenFragmentFactory(26);
    public static final ScreenFragmentFactory unknownInnFragment = new ScreenFragmentFactory(27);
    public static final ScreenFragmentFactory callLaterActivity = new ScreenFragmentFactory(28);
    /**
     * Has no case of its own. It gets the not-enough-money terminator through the default branch,
     * as would any unlisted number such as 30 or -1.
     */
    public static final ScreenFragmentFactory paymentSendFailNotEnoughMoney = new ScreenFragmentFactory(29);
    public final int variant;

    /**
     * Public, so callers can create instances besides the constants. An unlisted variant behaves
     * exactly like variant 29.
     */
    public ScreenFragmentFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object map(Object obj) {
        // Each variant builds one screen: a fragment from a fragment factory or an intent from a context
        switch (this.variant) {
            case 0:
                // The cast runs before the null check. A Context passed to a fragment variant
                // throws ClassCastException, while null passes the cast and is then rejected by
                // checkNotNullParameter.
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                // Terminator screens come from TerminatorFragmentFactory.newInstance with the
                // matching Terminators value, not from a constructor called here.
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL_DO_NOT_UPDATE_SESSION);
            case 1:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.DEMO_MODE_BANKS_ERROR);
            case 2:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                // Reading Companion initialises the BankAddCompleteFragment class if it is not yet
                // initialised. The returned Class is discarded, and the fragment is built with its
                // no-argument constructor.
                BankAddCompleteFragment.Companion.getClass();
                return new BankAddCompleteFragment();
            case 3:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new BankAddStartFragment();
            case 4:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                BankErrorAlertFragment.Companion.getClass();
                return new BankErrorAlertFragment();
            // Context variants return an explicit Intent aimed at an activity class. This method
            // only builds the intent and does not start it.
            case 5: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return new Intent(context, BillsSignsActivity.class);
            }
            case 6:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new BillsFragment();
            case 7: {
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                // Unlike the page-0 InvoiceFragment built by NewBillPageFactory, this one carries
                // IS_NEW_INVOICE set to true.
                InvoiceFragment invoiceFragment = new InvoiceFragment();
                invoiceFragment.setArguments(BundleKt.bundleOf(new Pair("IS_NEW_INVOICE", Boolean.TRUE)));
                return invoiceFragment;
            }
            case 8:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new NoBanksFragment();
            case 9:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                CheckBillFragment.Companion.getClass();
                return new CheckBillFragment();
            // Same result as variant 1: each call returns a new DEMO_MODE_BANKS_ERROR terminator.
            case 10:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.DEMO_MODE_BANKS_ERROR);
            case 11: {
                // The Context is only null-checked. The implicit VIEW intent below names no
                // component, so it does not need the context.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                Intent intent;
                try {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.app"));
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                }
                return intent;
            }
            case 12:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new EdnaChatFragment();
            case 13:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new FeedbackFragment();
            case 14:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                // The two account-data terminators differ only in the hide-button setting. Variant
                // 4 of PaymentClickListener navigates back to the screen keyed SettingsFragment
                // only for the hide-button one.
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.SET_ACCOUNT_DATA_ACTION_WITH_HIDE_BUTTON);
            case 15:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.SET_ACCOUNT_DATA_ACTION);
            case 16:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new ObsaTiaFragment();
            case 17:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new ChangeTariffFragment();
            case 18: {
                // Variant 16 is the fragment form of this screen and variant 18 the activity form.
                // Choose by whether the caller navigates with fragments or with intents.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return new Intent(context, ObsaTiaActivity.class);
            }
            // Variants 19 to 25 and 27 create onboarding-package fragments with no arguments. Each
            // call returns a fresh instance.
            case 19:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new DescriptionFragment();
            case 20:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new TaxSystemFragment();
            case 21:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new CallLaterFragment();
            case 22:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new StaffFragment();
            case 23:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new CompanyOnboardingFragment();
            case 24:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new CompanyInfoFragment();
            case 25:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new CompanyInfoFragment2();
            case 26: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Built through OnboardingActivity's intent factory with Boolean.FALSE rather than
                // as a bare Intent, so any extras it adds come from that factory.
                return OnboardingActivity.IntentFactory.createIntent(context, Boolean.FALSE);
            }
            case 27:
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return new UnknownInnFragment();
            case 28: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // The activity form of the call-later screen, which variant 21 shows as a
                // fragment.
                return new Intent(context, CallLaterActivity.class);
            }
            default:
                // Reached by variant 29 and by every number without its own case. A mistyped
                // variant therefore shows the not-enough-money terminator instead of failing.
                Intrinsics.checkNotNullParameter((FragmentFactory) obj, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL_NOT_ENOUGH_MONEY);
        }
    }
}
