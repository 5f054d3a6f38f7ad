/*
 * Turns events from the settings screen into UI changes, with kind picking the reaction. Kinds 0
 * and 1 show or hide the promo-code notification and the loader from a Boolean, and kinds 3 to 5
 * send a click choice to the view model. The remaining kinds open a dialog or sheet through the
 * fragment's child fragment manager, picked by the payload, by demo mode or by a fixed document
 * address. Each branch casts the value to the type its stream carries, so a kind paired with the
 * wrong stream throws ClassCastException.
 */
package settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice;

import app.demomode.DemoModeBottomFragment;
import app.demomode.DemoModeExitBottomFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.offer.LogoutDialogTexts;
import app.offer.OfferWebViewFragment;
import app.offer.RightsOfferFragment;

import app.promo.OnboardingSettingsFragment;
import app.promo.PromoCodeFragment;

import kotlin.Unit;

import app.ui.BaseKoinFragment;

public final class SettingsActionConsumer implements Consumer<Object> {
    public final int kind;
    /**
     * The settings fragment that every branch acts on.
     */
    public final SettingsMainFragment target;

    public SettingsActionConsumer(SettingsMainFragment settingsMainFragment, int kind) {
        this.kind = kind;
        this.target = settingsMainFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // kind is fixed at construction, so one instance always reacts the same way; any kind
        // other than 0 to 9 falls to the default branch.
        switch (this.kind) {
            case 0: {
                SettingsMainFragment fragment = this.target;
                Boolean it = (Boolean) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                // Kotlin's check throws if the fragment reference is null; the same check opens
                // every branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View notificationView = fragment.getBinding().promoCodeNotification;
                Intrinsics.checkNotNullExpressionValue(notificationView, "binding.promoCodeNotification");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true gives VISIBLE (0) and false gives GONE (8), so the notification shows only
                // while the flag is set. A null flag throws at the check above.
                notificationView.setVisibility(it.booleanValue() ^ true ? 8 : 0);
                return;
            }
            case 1: {
                SettingsMainFragment fragment = this.target;
                Boolean it = (Boolean) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoaderView loaderView = fragment.getBinding().settingsLoader;
                Intrinsics.checkNotNullExpressionValue(loaderView, "binding.settingsLoader");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Same mapping as the notification: the loader is visible only while the Boolean
                // is true.
                loaderView.setVisibility(it.booleanValue() ^ true ? 8 : 0);
                return;
            }
            case 2: {
                BaseKoinFragment fragment = this.target;
                Boolean bool = (Boolean) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Boolean payload is ignored: a choice not open in demo mode shows the demo
                // notice, as the other screens' demoModeState does.
                FragmentManager demoFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(demoFragmentManager, "childFragmentManager");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this event, like every dialog branch, must arrive while the fragment is
                // attached.
                DialogUtils.show(fragment.requireContext(), new DemoModeBottomFragment(), demoFragmentManager);
                return;
            }
            case 3: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Unit payload only signals a click. The choice sent to the view model is
                // fixed by kind, with a different constant for each of kinds 3, 4 and 5.
                fragment.getViewModel().onSettingsClick(SettingsClickChoice.TELEGRAM);
                return;
            }
            case 4: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onSettingsClick(SettingsClickChoice.VK);
                return;
            }
            case 5: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onSettingsClick(SettingsClickChoice.OK);
                return;
            }
            case 6: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kinds 6 and 7 differ only in the document address given to the web view
                // fragment.
                OfferWebViewFragment offerWebViewFragment = OfferWebViewFragment.Factory.newInstance("https://docs.example/personal_agreement");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Using the child fragment manager makes the shown fragment belong to this
                // settings fragment rather than to its activity.
                DialogUtils.show(fragment.requireContext(), offerWebViewFragment, childFragmentManager);
                return;
            }
            case 7: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OfferWebViewFragment offerWebViewFragment = OfferWebViewFragment.Factory.newInstance("https://docs.example/personal_policy");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.show(fragment.requireContext(), offerWebViewFragment, childFragmentManager);
                return;
            }
            case 8: {
                SettingsMainFragment fragment = this.target;
                Unit unit = (Unit) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The object returned by getFirstService must be a RightsOfferFragment, or this
                // cast throws before anything is shown.
                RightsOfferFragment value = (RightsOfferFragment) fragment.getFirstService();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.show(fragment.requireContext(), value, childFragmentManager);
                return;
            }
            case 9: {
                SettingsMainFragment fragment = this.target;
                Boolean bool = (Boolean) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Boolean payload is not read. Demo mode alone decides between the demo-exit
                // sheet and the logout dialog.
                if (fragment.getDemoModeChecker().isEnabled()) {
                    DemoModeExitBottomFragment.Companion demoCompanion = DemoModeExitBottomFragment.Companion;
                    Objects.requireNonNull(demoCompanion);
                    // A new exit sheet is created for each event in demo mode.
                    DemoModeExitBottomFragment demoModeExitBottomFragment = new DemoModeExitBottomFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    DialogUtils.show(fragment.requireContext(), demoModeExitBottomFragment, childFragmentManager);
                    return;
                }
                // Outside demo mode, the object from getSecondService, cast to LogoutDialogTexts,
                // is what gets shown; the cast throws if it is another type.
                LogoutDialogTexts value = (LogoutDialogTexts) fragment.getSecondService();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.show(fragment.requireContext(), value, childFragmentManager);
                return;
            }
            default: {
                SettingsMainFragment fragment = this.target;
                Boolean it = (Boolean) obj;
                SettingsMainFragment.Companion companion = SettingsMainFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true opens the promo-code screen and false opens the onboarding settings screen.
                // A null Boolean throws at the check above and never reaches this test.
                if (it.booleanValue()) {
                    PromoCodeFragment promoCodeFragment = new PromoCodeFragment();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    DialogUtils.show(fragment.requireContext(), promoCodeFragment, childFragmentManager);
                    return;
                }
                // A new fragment is built for each event; nothing is reused between events.
                OnboardingSettingsFragment onboardingSettingsFragment = new OnboardingSettingsFragment();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.show(fragment.requireContext(), onboardingSettingsFragment, childFragmentManager);
                return;
            }
        }
    }
}
