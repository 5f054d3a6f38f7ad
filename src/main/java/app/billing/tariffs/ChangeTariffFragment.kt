/*
 * Hosts the tariff change screen: a toolbar whose back arrow pops the parent back stack, and a
 * pager of BillPagerAdapter pages with tabs titled from a string array. It shares an
 * activity-scoped OldTariffsViewModel, which it refreshes on each start. On resume it warns about
 * unfinished onboarding and follows the view model's loader, error and toast streams.
 */
package app.billing.tariffs

import adapter.BillPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.core.view.isVisible
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.databinding.OldFragmentChangeTariffMainBinding
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.InsetsExtensions

class ChangeTariffFragment : BaseKoinFragment(R.layout.old_fragment_change_tariff_main) {

    /**
     * Scoped to the activity, so the tab pages that also use activityViewModels get this same
     * instance and its refreshed data.
     */
    private val viewModel by activityViewModels<OldTariffsViewModel>()

    private val binding by viewBinding(OldFragmentChangeTariffMainBinding::bind)

    override fun onResumed() {
        if (!viewModel.isOnboardingFinished()) {
            DialogUtils.show(requireContext(), OnboardingWarningDialog(), parentFragmentManager)
        }
        addDisposable(viewModel.loaderViewState.subscribe(this::showLoader))
        subscribeErrorState(viewModel.errorViewState)
        subscribeToast(viewModel.showToastEvent)
    }

    override fun onStart() {
        // Runs on every start, not just the first, so coming back to the screen reloads the
        // tariffs.
        viewModel.refreshData()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsExtensions.applyRootInsets(binding.tariffsRoot)

        with(binding.tariffsToolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }

        binding.tariffsViewPager.adapter = BillPagerAdapter(this, 0)

        binding.tariffsTabLayout.setTabRippleColor(null)
        val tabTitles = resources.getStringArray(R.array.billing_change_tariff_tab_titles)

        // Tab titles are looked up by page position, so the string array needs at least as many
        // entries as the adapter has pages, or indexing throws.
        TabLayoutMediator(binding.tariffsTabLayout, binding.tariffsViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    /**
     * The loader shows while the view model loads (CallbackDispatcher's case 8).
     */
    private fun showLoader(isLoading: Boolean) {
        binding.tasksLoader.isVisible = isLoading
    }
}
