/*
 * Reacts to um.d events on the base onboarding screen according to kind. Kind 0 opens the main
 * screen, kind 1 mirrors a RequestState onto the loader button, and any other kind hides the
 * keyboard and submits the company data. Unit payloads carry no data and are only cast.
 */
package onboarding;

import com.teldevex.vtb.common.presentation.customViews.LoaderButton;
import com.teldevex.vtb.domain.enumerations._common.RequestState;

import binding.FragmentOnboardingBaseBinding;
import app.ui.callbacks.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStepObserver implements um.d {
    public final int kind;
    public final OnboardingBaseFragment owner;

    public OnboardingStepObserver(OnboardingBaseFragment onboardingBaseFragment, int kind) {
        this.kind = kind;
        this.owner = onboardingBaseFragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                OnboardingBaseFragment onboardingBaseFragment = this.owner;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment, "this$0");
                onboardingBaseFragment.getViewModel().openMainScreen();
                return;
            case 1:
                OnboardingBaseFragment onboardingBaseFragment2 = this.owner;
                RequestState requestState = (RequestState) value;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment2, "this$0");
                FragmentOnboardingBaseBinding baseBinding = onboardingBaseFragment2.getBaseBinding();
                // Throws a NullPointerException if getBaseBinding returns null.
                Intrinsics.checkNotNull(baseBinding);
                // The binding's secondaryView must be a LoaderButton, or this cast fails.
                LoaderButton loaderButton = (LoaderButton) baseBinding.secondaryView;
                Intrinsics.checkNotNullExpressionValue(requestState, "it");
                loaderButton.setState(requestState);
                return;
            default:
                OnboardingBaseFragment onboardingBaseFragment3 = this.owner;
                Unit unit2 = (Unit) value;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment3, "this$0");
                // The keyboard is closed before sendCompanyData runs, even if that call then
                // throws.
                DialogUtils.hideKeyboard(onboardingBaseFragment3);
                onboardingBaseFragment3.getViewModel().sendCompanyData();
                return;
        }
    }
}
