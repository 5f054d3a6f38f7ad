/*
 * Pushes chip selections on the onboarding tax screen into the fragment's view model. Kind 0
 * handles the tax-system group. Any other kind handles the restore-reporting group, storing a
 * fixed string per answer chip and switching the helper text below it. Both branches read the
 * fragment's binding and throw UninitializedPropertyAccessException while it is unset.
 */
package onboarding;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.chip.ChipGroup;
import com.teldevex.vtb.R;

import app.ui.callbacks.DialogUtils;
import binding.FragmentOnboardingTaxBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChipSelectionListener implements ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final TaxSystemFragment owner;

    public ChipSelectionListener(TaxSystemFragment taxSystemFragment, int kind) {
        this.kind = kind;
        this.owner = taxSystemFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                TaxSystemFragment taxSystemFragment = this.owner;
                Intrinsics.checkNotNullParameter(taxSystemFragment, "this$0");
                // -1 is the id ChipGroup reports when no chip is checked, so deselecting resets
                // the tax to null.
                if (checkedId == -1) {
                    taxSystemFragment.getViewModel().setTax((Integer) null);
                } else if (checkedId == R.id.taxSystemChipUnknown) {
                    FragmentOnboardingTaxBinding taskSalaryBinding = taxSystemFragment.binding;
                    // The unknown chip is never stored as a tax; clearing the group first keeps it
                    // from staying selected behind the alert.
                    if (taskSalaryBinding != null) {
                        ((ChipGroup) taskSalaryBinding.chipGroupTwo).clearCheck();
                        SnoUnknownAlertFragment snoUnknownAlertFragment = new SnoUnknownAlertFragment();
                        FragmentManager parentFragmentManager = taxSystemFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        // The alert goes to the parent fragment manager, so it is not a child of
                        // this fragment.
                        DialogUtils.show(taxSystemFragment.requireContext(), snoUnknownAlertFragment, parentFragmentManager);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The chip's view id itself becomes the tax value, so what is stored depends
                    // on the chip's resource id, not on its label.
                    taxSystemFragment.getViewModel().setTax(Integer.valueOf(checkedId));
                }
                return;
            default:
                TaxSystemFragment taxSystemFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(taxSystemFragment2, "this$0");
                FragmentOnboardingTaxBinding taskSalaryBinding2 = taxSystemFragment2.binding;
                if (taskSalaryBinding2 != null) {
                    // The default info text is set first on every change and replaced only for the
                    // don't-know chip, so moving away from that chip restores the default text.
                    taskSalaryBinding2.salaryAmountText.setText(taxSystemFragment2.getText(R.string.reporting_restoring_info));
                    // A check id that matches none of the three chips, including -1, leaves the
                    // stored answer unchanged.
                    if (checkedId == R.id.chipYes) {
                        taxSystemFragment2.getViewModel().setRestoreReporting("Да");
                    } else if (checkedId == R.id.chipNo) {
                        taxSystemFragment2.getViewModel().setRestoreReporting("Нет");
                    } else if (checkedId == R.id.chipDontKnow) {
                        taxSystemFragment2.getViewModel().setRestoreReporting("Не знаю");
                        FragmentOnboardingTaxBinding taskSalaryBinding3 = taxSystemFragment2.binding;
                        if (taskSalaryBinding3 != null) {
                            taskSalaryBinding3.salaryAmountText.setText(taxSystemFragment2.getText(R.string.reporting_restoring_info_if_dont_know));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
