/*
 * Handles two um.d streams on CompanyInfoFragment2. Kind 0 shows a dialog built around the
 * fragment's CompanyViewModel, and any other kind refills the company fields whenever a Boolean
 * arrives.
 */
package onboarding;

import androidx.fragment.app.FragmentManager;

import app.ui.callbacks.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReportingObserver implements um.d {
    public final int kind;
    public final CompanyInfoFragment2 owner;

    public ReportingObserver(CompanyInfoFragment2 companyInfoFragment2, int kind) {
        this.kind = kind;
        this.owner = companyInfoFragment2;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CompanyInfoFragment2 companyInfoFragment2 = this.owner;
                // The Unit payload is cast but unused; only the arrival of an event matters.
                Unit unit = (Unit) value;
                int noFlag = CompanyInfoFragment2.NO_FLAG;
                Intrinsics.checkNotNullParameter(companyInfoFragment2, "this$0");
                // viewModel23 is read on every event and its value cast to CompanyViewModel; the
                // dialog goes to the child fragment manager, so it lives under this fragment.
                CompanyViewModel companyViewModel = (CompanyViewModel) companyInfoFragment2.viewModel23.getValue();
                FragmentManager childFragmentManager = companyInfoFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                DialogUtils.showDialog(companyInfoFragment2, companyViewModel, childFragmentManager);
                return;
            default:
                CompanyInfoFragment2 companyInfoFragment22 = this.owner;
                Boolean bool = (Boolean) value;
                int noFlag2 = CompanyInfoFragment2.NO_FLAG;
                Intrinsics.checkNotNullParameter(companyInfoFragment22, "this$0");
                // The Boolean itself is ignored, so true and false both trigger a full refill.
                companyInfoFragment22.fillCompanyFields();
                return;
        }
    }
}
