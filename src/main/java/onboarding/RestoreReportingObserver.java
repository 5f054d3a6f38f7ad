/*
 * Follows a two-kind pattern for CompanyInfoFragment. Kind 0 shows a dialog for the fragment's
 * CompanyViewModel under its child fragment manager, and any other kind calls fillCompanyDetails
 * on each Boolean event.
 */
package onboarding;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreReportingObserver implements um.d {
    public final int kind;
    public final CompanyInfoFragment owner;

    public RestoreReportingObserver(CompanyInfoFragment companyInfoFragment, int kind) {
        this.kind = kind;
        this.owner = companyInfoFragment;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CompanyInfoFragment companyInfoFragment = this.owner;
                // Events carry Unit, so only their arrival matters.
                Unit unit = (Unit) value;
                int defaultArg = CompanyInfoFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(companyInfoFragment, "this$0");
                // The CompanyViewModel comes from viewModel22 at event time and is passed to
                // DialogUtils.showDialog as its second argument.
                CompanyViewModel companyViewModel = (CompanyViewModel) companyInfoFragment.viewModel22.getValue();
                FragmentManager childFragmentManager = companyInfoFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.showDialog(companyInfoFragment, companyViewModel, childFragmentManager);
                return;
            default:
                CompanyInfoFragment companyInfoFragment2 = this.owner;
                // The Boolean's value plays no part; any emission, including false, refreshes the
                // details.
                Boolean bool = (Boolean) value;
                int defaultArg2 = CompanyInfoFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(companyInfoFragment2, "this$0");
                companyInfoFragment2.fillCompanyDetails();
                return;
        }
    }
}
