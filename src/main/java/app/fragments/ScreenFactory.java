/*
 * Gives each screen number a factory that needs no captured data, so one shared instance per
 * number can serve every request. map builds a new result on each call. Depending on the case,
 * that result is a terminator screen configured by a Terminators value, a fragment from its
 * no-argument constructor, a fragment with a fixed bundle, or an intent for an activity. The
 * argument is only cast and checked for null, except in the intent cases, which use it as the
 * Context the intent is created against.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentFactory;

import app.bank.ui.BankAddCompleteFragment;
import app.payment.datefield.PaymentBasisDateFragment;
import app.payment.datefield.PaymentChipFieldFragment;
import app.payment.datefield.PaymentDateFragment;
import app.payment.datefield.PaymentEditFragment;
import app.payment.datefield.PaymentSelectFieldStubFragment;
import app.payment.datefield.PaymentTextFieldFragment;
import app.payment.datefield.PaymentSelectorFieldFragment;
import app.pincode.PinCodeCreateFragment;
import app.terminator.TerminatorFragment;
import com.teldevex.vtb.presentation.banks.statement.activity.StatementActivity;
import com.teldevex.vtb.presentation.main.settings.account.view.SettingsAccountActivity;
import com.teldevex.vtb.presentation.main.settings.login.view.SettingsLoginActivity;
import com.teldevex.vtb.presentation.terminator.model.Terminators;
import payment.bank.statement.StatementEnterBankFragment;
import payment.bank.statement.StatementStartFragment;
import pincode.PinCodeInputFragment;
import requisites2.RequisitesEditFragment;
import requisites2.RequisitesEditFragment2;
import settings.login.SettingsLoginFragment;
import alsalix.SettingsThemingFragment;
import app.navigation.Mapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves 30 screens, selected by id through the shared constants below; the argument
 * type map casts to depends on the case.
 */
public final class ScreenFactory implements Mapper {
    // selects which screen this instance creates
    public final int id;

    /**
     * No range check is made. Any number outside 0 to 28 reaches the default case and builds the
     * demo tasks error screen, the same as 29.
     */
    public ScreenFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object map(Object argument) {
        // Most cases expect a FragmentFactory argument and return a Fragment; cases 22, 23 and 25 expect a
        // Context and return an Intent, so callers must pass the type the chosen id needs.
        switch (id) {
            // Terminator cases differ only in the Terminators value passed to the shared factory.
            // Cases 0, 1, 4, 6, 8 and 9 cover payment outcomes, 12, 24 and the default cover demo
            // mode errors, and 14 covers pin change success.
            case 0:
                // The cast comes first, so passing a Context to a fragment case throws
                // ClassCastException. A null passes the cast and then fails the check.
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_FINISH_SUCCESS);
            case 1:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL_500);
            case 2:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // The payment field screens in cases 2, 3, 5, 7, 10, 11 and 13 are created with no
                // arguments set here.
                return new PaymentDateFragment();
            case 3:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentChipFieldFragment();
            case 4:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL);
            case 5:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentSelectorFieldFragment();
            case 6:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL_NEED_CODE_WORD);
            case 7:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentTextFieldFragment();
            case 8:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_FINISH_SUCCESS_VTB);
            case 9:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PAYMENT_SEND_FAIL_DO_NOT_UPDATE_SESSION);
            case 10:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentSelectFieldStubFragment();
            case 11:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentBasisDateFragment();
            case 12:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.DEMO_MODE_BANKS_ERROR);
            case 13:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new PaymentEditFragment();
            case 14:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.PIN_CHANGE_SUCCESS);
            case 15:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Cases 15 and 16 also create their pin screens with no arguments.
                return new PinCodeInputFragment();
            case 16:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Cases 16 and 17 build the same pin creation screen. Only 17 sets IS_CHANGE_PIN
                // to true; 16 leaves the arguments unset rather than setting false.
                return new PinCodeCreateFragment();
            case 17:
                {
                    Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                    Fragment fragment = new PinCodeCreateFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("PinCodeCreateFragment.IS_CHANGE_PIN", Boolean.TRUE)}));
                    return fragment;
                }
            case 18:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new RequisitesEditFragment();
            case 19:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Passes false and a null bank, unlike the bank screen factory, which passes true
                // with its captured bank.
                return RequisitesEditFragment2.Companion.newInstance(false, null);
            case 20:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Cases 20 and 21 build settings fragments, while their activity counterparts come
                // from the intent cases below.
                return new SettingsLoginFragment();
            case 21:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new SettingsThemingFragment();
            case 22:
                {
                    // Intent cases read the argument as a Context. Giving them a FragmentFactory
                    // throws ClassCastException at the cast.
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "it");
                    // No extras are added, so the activity is opened with a bare intent; the same
                    // holds for cases 23 and 25.
                    return new Intent(context, SettingsLoginActivity.class);
                }
            case 23:
                {
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "it");
                    return new Intent(context, SettingsAccountActivity.class);
                }
            case 24:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.DEMO_MODE_SETTINGS_ERROR);
            case 25:
                {
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "it");
                    return new Intent(context, StatementActivity.class);
                }
            case 26:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Cases 26 to 28 return bank and statement fragments with no arguments set.
                return new BankAddCompleteFragment();
            case 27:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new StatementStartFragment();
            case 28:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                return new StatementEnterBankFragment();
            default:
                Intrinsics.checkNotNullParameter((FragmentFactory) argument, "it");
                // Reached by 29 and by every number without its own case, negative ones included.
                return TerminatorFragment.TerminatorFragmentFactory.newInstance(Terminators.DEMO_MODE_TASKS_ERROR);
        }
    }

    /**
     * Each constant's number must stay equal to its case label in map; renumbering one side alone
     * makes the constant open a different screen.
     */
    public static final ScreenFactory finishSuccessScreen = new ScreenFactory(0);
    public static final ScreenFactory sendFail500Screen = new ScreenFactory(1);
    public static final ScreenFactory paymentDateScreen = new ScreenFactory(2);
    public static final ScreenFactory paymentChipFieldScreen = new ScreenFactory(3);
    public static final ScreenFactory sendFailScreen = new ScreenFactory(4);
    public static final ScreenFactory paymentSelectorFieldScreen = new ScreenFactory(5);
    public static final ScreenFactory needCodeWordScreen = new ScreenFactory(6);
    public static final ScreenFactory paymentInputFieldScreen = new ScreenFactory(7);
    public static final ScreenFactory finishSuccessVtbScreen = new ScreenFactory(8);
    public static final ScreenFactory doNotUpdateSessionScreen = new ScreenFactory(9);
    public static final ScreenFactory paymentFieldListScreen = new ScreenFactory(10);
    public static final ScreenFactory paymentBasisDateScreen = new ScreenFactory(11);
    public static final ScreenFactory demoBanksErrorScreen = new ScreenFactory(12);
    public static final ScreenFactory paymentEditScreen = new ScreenFactory(13);
    public static final ScreenFactory pinChangeSuccessScreen = new ScreenFactory(14);
    public static final ScreenFactory pinCodeInputScreen = new ScreenFactory(15);
    public static final ScreenFactory pinCodeCreateScreen = new ScreenFactory(16);
    /**
     * Same fragment class as pinCodeCreateScreen, but with the change-pin flag set in its bundle.
     */
    public static final ScreenFactory pinChangeScreen = new ScreenFactory(17);
    public static final ScreenFactory requisitesEditScreen = new ScreenFactory(18);
    /**
     * Builds the second requisites edit screen without a bank, through its newInstance rather than
     * a constructor.
     */
    public static final ScreenFactory requisitesEditWithoutBankScreen = new ScreenFactory(19);
    public static final ScreenFactory settingsLoginScreen = new ScreenFactory(20);
    public static final ScreenFactory settingsThemingScreen = new ScreenFactory(21);
    /**
     * Cases 22, 23 and 25 return intents, so these three constants must be mapped with a Context.
     */
    public static final ScreenFactory settingsLoginIntent = new ScreenFactory(22);
    public static final ScreenFactory settingsAccountIntent = new ScreenFactory(23);
    public static final ScreenFactory demoSettingsErrorScreen = new ScreenFactory(24);
    public static final ScreenFactory statementIntent = new ScreenFactory(25);
    public static final ScreenFactory bankAddCompleteScreen = new ScreenFactory(26);
    public static final ScreenFactory statementStartScreen = new ScreenFactory(27);
    public static final ScreenFactory statementEnterBankScreen = new ScreenFactory(28);
    /**
     * Number 29 has no case label and relies on the default branch. A new constant with a number
     * that has no case would also yield this screen.
     */
    public static final ScreenFactory demoTasksErrorScreen = new ScreenFactory(29);
}
