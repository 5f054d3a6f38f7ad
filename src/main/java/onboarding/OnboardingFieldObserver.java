/*
 * Binds values from um.d streams on the onboarding staff step to dialogs and view model fields,
 * with one branch per kind. Kinds 0 to 2 ignore their Unit value and each shows an info dialog
 * with its own message. Kinds 3 to 5 forward a Boolean answer to the view model. Any other kind
 * parses typed text into the staff number. Every value is cast without a check, so the kind must
 * match the stream it observes.
 */
package onboarding;

import android.view.View;

import com.teldevex.vtb.R;
import com.teldevex.vtb.presentation.onboarding.vm.OnboardingViewModel;

import binding.forms.YesNoFormBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFieldObserver implements um.d {
    public final int kind;
    public final StaffFragment owner;

    public OnboardingFieldObserver(StaffFragment staffFragment, int kind) {
        this.kind = kind;
        this.owner = staffFragment;
    }

    @Override
    public final void accept(Object value) {
        // Declared outside the switch because the default branch assigns it on both the parse path
        // and the fallback path.
        int staffNumber;
        switch (this.kind) {
            case 0:
                OnboardingBaseFragment onboardingBaseFragment = this.owner;
                Unit unit = (Unit) value;
                int stepIndex = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment, "this$0");
                onboardingBaseFragment.showInfoDialog(R.string.onboarding_staff_info_message);
                return;
            case 1:
                OnboardingBaseFragment onboardingBaseFragment2 = this.owner;
                Unit unit2 = (Unit) value;
                int stepIndex2 = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment2, "this$0");
                onboardingBaseFragment2.showInfoDialog(R.string.onboarding_currency_operations_info_message);
                return;
            case 2:
                OnboardingBaseFragment onboardingBaseFragment3 = this.owner;
                Unit unit3 = (Unit) value;
                int stepIndex3 = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment3, "this$0");
                onboardingBaseFragment3.showInfoDialog(R.string.onboarding_agency_agreements_info_message);
                return;
            case 3:
                OnboardingBaseFragment onboardingBaseFragment4 = this.owner;
                Boolean bool2 = (Boolean) value;
                int stepIndex4 = StaffFragment.STEP_INDEX;
                // Only this branch needs StaffFragment members, so it casts the owner down from
                // OnboardingBaseFragment.
                StaffFragment staffFragment = (StaffFragment) onboardingBaseFragment4;
                Intrinsics.checkNotNullParameter(staffFragment, "this$0");
                staffFragment.getViewModel20().setStaff(bool2);
                YesNoFormBinding yesNoFormBinding = staffFragment.binding;
                if (yesNoFormBinding != null) {
                    View view = yesNoFormBinding.staffTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.staffTextInputLayout");
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    // 0 is View.VISIBLE and 8 is View.GONE, so a false answer removes the count
                    // field from the layout entirely.
                    view.setVisibility(bool2.booleanValue() ? 0 : 8);
                    // A false answer also resets the staff number to 0, so a count typed before
                    // the field was hidden is not kept; a true answer leaves the number as it is.
                    if (Intrinsics.areEqual((Object) bool2, (Object) Boolean.FALSE)) {
                        staffFragment.getViewModel20().setStaffNumber(0);
                        return;
                    }
                    return;
                }
                // Reached only when the binding is unset, and by then the staff answer has already
                // been sent to the view model.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                OnboardingBaseFragment onboardingBaseFragment5 = this.owner;
                Boolean bool3 = (Boolean) value;
                int stepIndex5 = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment5, "this$0");
                // Unlike kind 3, kinds 4 and 5 pass the Boolean through without a check, so null
                // reaches the view model and no view changes.
                onboardingBaseFragment5.getViewModel20().setCurrencyOperations(bool3);
                return;
            case 5:
                OnboardingBaseFragment onboardingBaseFragment6 = this.owner;
                Boolean bool4 = (Boolean) value;
                int stepIndex6 = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment6, "this$0");
                onboardingBaseFragment6.getViewModel20().setAgencyAgreements(bool4);
                return;
            default:
                OnboardingBaseFragment onboardingBaseFragment7 = this.owner;
                CharSequence charSequence = (CharSequence) value;
                int stepIndex7 = StaffFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(onboardingBaseFragment7, "this$0");
                OnboardingViewModel viewModel20 = onboardingBaseFragment7.getViewModel20();
                // Any text that Integer.parseInt rejects becomes 0: for example "12" gives 12 and
                // "-3" gives -3, while "", "1 2" and "3000000000" (above Integer.MAX_VALUE) all
                // give 0.
                try {
                    staffNumber = Integer.parseInt(charSequence.toString());
                } catch (NumberFormatException e) {
                    staffNumber = 0;
                }
                viewModel20.setStaffNumber(staffNumber);
                return;
        }
    }
}
