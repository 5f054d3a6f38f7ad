package app.taxes.view;

import com.google.android.material.tabs.TabLayout;
import com.teldevex.vtb.presentation.taxes.databinding.FragmentTaxesBinding;

import java.util.List;

import app.tax.model.TaxesOfYearUiModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three observers of TaxesFragment by id: 0 gets the loader state (Boolean), 1 the taxes
 * summary (String), 2 the tax groups (List of TaxesOfYearUiModel). A value of another type for
 * the id throws ClassCastException.
 */
public final class TaxesObserverAction implements Consumer<Object> {
    public final TaxesFragment fragment;
    public final int id;

    public TaxesObserverAction(TaxesFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        TaxesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentTaxesBinding binding = this$0.getBinding();
        // Any id other than 0 or 1 takes the default branch and is read as the tax groups.
        switch (this.id) {
            case 0: {
                // 0 is View.VISIBLE and 8 is View.GONE.
                boolean isLoading = (Boolean) value;
                binding.taxesLoaderView.setVisibility(isLoading ? 0 : 8);
                return;
            }
            case 1: {
                binding.taxesScreenSummary.setText((String) value);
                return;
            }
            default: {
                List<TaxesOfYearUiModel> groups = (List<TaxesOfYearUiModel>) value;
                // Stored before the tabs change, so the groups and tabs agree when the selection
                // below is handled.
                this$0.setTaxGroups(groups);
                // One tab per group, in the groups' order, so a tab's position indexes its group.
                TabLayout tabLayout = binding.taxesTabLayout;
                tabLayout.removeAllTabs();
                for (TaxesOfYearUiModel group : groups) {
                    // false leaves each added tab unselected, so only the last one is selected
                    // below, once.
                    tabLayout.addTab(tabLayout.newTab().setText(String.valueOf(group.getYear())), false);
                }
                // The last group is the latest year, so its tab opens first.
                if (tabLayout.getTabCount() > 0) {
                    tabLayout.selectTab(tabLayout.getTabAt(tabLayout.getTabCount() - 1));
                }
                // Runs after the selection, so the list follows the selected year.
                this$0.updateTaxesList();
                return;
            }
        }
    }
}
