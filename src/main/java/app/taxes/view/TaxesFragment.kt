/*
 * Shows tax payments split into tabs, one per tax group, with the selected group's payments listed
 * by rawDate, latest first. When the argument flag for account data is true, onViewCreated styles
 * the screen and attaches the adapter, onStart asks the view model to fetch taxes, and onResumed
 * subscribes to the loader, summary and list streams. When the flag is false or missing,
 * onViewCreated routes to the auth start screen instead. Selecting a tab calls updateTaxesList,
 * which reads the shared taxGroups field and refills the adapter.
 */
package app.taxes.view

import android.os.Bundle
import android.view.View
import kotlin.comparisons.compareValues
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.callbacks.InsetsExtensions
import com.google.android.material.tabs.TabLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import androidx.core.content.ContextCompat
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.taxes.databinding.FragmentTaxesBinding
import com.teldevex.vtb.presentation.taxes.viewmodel.TaxesViewModel
import io.reactivex.internal.functions.Functions
import app.menu.MenuAdapter
import app.tax.model.TaxesOfYearUiModel as TaxGroup
import app.tax.model.TaxPaymentUiModel as TaxItem
import app.ui.BaseKoinFragment

class TaxesFragment : BaseKoinFragment(R.layout.fragment_taxes) {

    // Orders tax items in descending order.
    private class TaxItemComparator : Comparator<TaxItem> {
        override fun compare(first: TaxItem, second: TaxItem): Int {
            // Arguments are swapped to reverse the natural order: if first.rawDate is smaller, the
            // result is positive and first sorts after second. A null rawDate counts as smallest,
            // so such items land last.
            return compareValues(second.rawDate, first.rawDate)
        }

    }

    companion object {}


    /**
     * The binding is built from requireView(), so it can only be read once the view exists;
     * reading it earlier throws IllegalStateException.
     */
    private val bindingDelegate = viewBinding(
        { fragment: Fragment -> FragmentTaxesBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * The owner producer returns this fragment, so the ViewModel lives in the fragment's own
     * store, and the fragment's default factory ends up used in both branches of the elvis.
     */
    private val viewModelDelegate = run {
        val ownerProducer: () -> Fragment = { this }
        createViewModelLazy(
            viewModelClass = TaxesViewModel::class,
            storeProducer = { (ownerProducer() as ViewModelStoreOwner).viewModelStore },
            factoryProducer = {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Its items list is cleared and refilled by updateTaxesList.
     */
    private val taxesAdapter = MenuAdapter {}

    /**
     * This is null when the fragment has no arguments, and Bundle.getBoolean gives false for a
     * missing key; callers compare with == true, so both cases mean no data.
     */
    private val isAccountDataAvailable: Boolean? by lazy {
        arguments?.getBoolean("TaxesFragment.IS_ACCOUNT_DATA_AVAILABLE")
    }

    /**
     * Each element backs the tab at the same position; null and empty both make updateTaxesList
     * show the empty view.
     */
    var taxGroups: List<TaxGroup>? = null

    val binding: FragmentTaxesBinding by bindingDelegate
    val taxesViewModel: TaxesViewModel by viewModelDelegate

    override fun onResumed() {
        // Each subscription passes this fragment and a distinct index (0 loader, 1 summary, 2
        // list) to TaxesObserverAction and hands the disposable to addDisposable.
        taxesViewModel.loaderViewState.subscribe(
            TaxesObserverAction(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        ).let { addDisposable(it) }

        subscribeErrorState(taxesViewModel.errorViewState)

        taxesViewModel.getTaxesSummary().subscribe(
            TaxesObserverAction(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        ).let { addDisposable(it) }

        taxesViewModel.getTaxesList().subscribe(
            TaxesObserverAction(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        ).let { addDisposable(it) }

        // The add-bank button opens the bank choice, as PaymentClickListener's case 3 does.
        binding.taxesEmptyView.noBankTaxesFrameAddBankButton.setOnClickListener {
            taxesViewModel.openAddBankScreen()
        }
        // The listener is added here and removed in onPaused using the same instance, so repeated
        // resumes do not stack listeners.
        binding.taxesTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPaused() {
        binding.taxesTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onStart() {
        super.onStart()
        // The fetch is skipped when the flag is false or missing, matching onViewCreated, which
        // then routes to the auth screen.
        if (isAccountDataAvailable == true) taxesViewModel.fetchTaxes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAccountDataAvailable == true) {
            InsetsExtensions.applyInsets(
                binding.taxesScreenTopContainer,
                InsetsExtensions.DefaultInsetsListener
            )
            binding.taxesScreenTitle.text =
                getString(R.string.taxes_title, taxesViewModel.getFormattedDate())
            binding.taxesRecycleView.apply {
                setHasFixedSize(true)
                adapter = taxesAdapter
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.divider_bank_operations)
                if (drawable != null) {
                    // Orientation 1 is vertical, so the divider is drawn between rows; if the
                    // drawable is missing, no divider is added.
                    val divider = DividerItemDecoration(context, 1)
                    divider.setDrawable(drawable)
                    addItemDecoration(divider)
                }
            }
            with(binding) {
                // Gravity 0 makes tabs fill the width; the indicator is then sized to the tab
                // content and the ripple is removed.
                taxesTabLayout.setTabGravity(0)
                taxesTabLayout.setTabIndicatorFullWidth(false)
                taxesTabLayout.setTabRippleColor(null)
            }
        } else {
            // Without account data none of the screen setup above runs.
            router.forward(taxesViewModel.screens.auth().startScreen())
        }
    }

    // Shows the items of the selected tab, or the empty view when there are no tax groups.
    fun updateTaxesList() {
        // The != false test is true both for a null list (null != false) and for an empty one.
        if (taxGroups?.isEmpty() != false) {
            // A visibility of 0 is View.VISIBLE and 8 is View.GONE.
            binding.taxesEmptyView.root.setVisibility(0)
        } else {
            binding.taxesEmptyView.root.setVisibility(8)
            val tab = binding.taxesTabLayout.selectedTabPosition
            // The selected tab position indexes taxGroups directly, so the tabs must be in the
            // same order as the groups.
            val taxItems = taxGroups!![tab].taxPayments

            with(binding.taxesListEmptyView) {
                val emptyView: View = root
                // The inner empty view shows when the selected group has no payments, while the
                // outer one stays hidden because groups exist.
                var emptyVisibility = 0
                if (taxItems.isNotEmpty()) {
                    emptyVisibility = 8
                }
                emptyView.setVisibility(emptyVisibility)
            }

            val sortedItems = taxItems.sortedWith(TaxItemComparator())
            // The adapter's list is replaced wholesale, and notifyDataSetChanged redraws every row
            // since no diff is computed.
            taxesAdapter.items.clear()
            taxesAdapter.items.addAll(sortedItems)
            taxesAdapter.notifyDataSetChanged()
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            updateTaxesList()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
