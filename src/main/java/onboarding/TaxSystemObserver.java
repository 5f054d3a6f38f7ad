/*
 * Handles two um.d streams on CompanyOnboardingFragment. Kind 0 opens a dialog for the
 * CompanyViewModel held in viewModel21 on the child fragment manager, and any other kind refills
 * the company name whenever a Boolean arrives.
 */
package onboarding;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaxSystemObserver implements um.d {
    public final int kind;
    public final CompanyOnboardingFragment owner;

    public TaxSystemObserver(CompanyOnboardingFragment companyOnboardingFragment, int kind) {
        this.kind = kind;
        this.owner = companyOnboardingFragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CompanyOnboardingFragment companyOnboardingFragment = this.owner;
                Unit unit = (Unit) value;
                int defaultArg = CompanyOnboardingFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(companyOnboardingFragment, "this$0");
                // The cast assumes viewModel21 yields a CompanyViewModel; the lookup happens on
                // each event rather than once at construction.
                CompanyViewModel companyViewModel = (CompanyViewModel) companyOnboardingFragment.viewModel21.getValue();
                FragmentManager childFragmentManager = companyOnboardingFragment.getChildFragmentManager();
                // A null child fragment manager fails here, before any dialog is shown.
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.showDialog(companyOnboardingFragment, companyViewModel, childFragmentManager);
                return;
            default:
                CompanyOnboardingFragment companyOnboardingFragment2 = this.owner;
                Boolean bool = (Boolean) value;
                int defaultArg2 = CompanyOnboardingFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(companyOnboardingFragment2, "this$0");
                // Only fillCompanyName runs, and the Boolean is neither checked nor passed on, so
                // false refreshes the name too.
                companyOnboardingFragment2.fillCompanyName();
                return;
        }
    }
}
