/*
 * Shows the items of one billing group in a paging carousel, backed by a view model shared across
 * the activity. onCreate reads the group and the chosen item code from the arguments, hands the
 * group to the view model and registers result listeners for the payment method menu and bank
 * selection. onStart refreshes the data, and onViewCreated sets up the pager, its indicator and
 * the adapter. onResumed subscribes to the view model's streams and registers the page callback,
 * which onPaused removes. Page swipes flow to the view model, and each new item list places the
 * pager back on the chosen item.
 */
package app.billing.tariffs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.widget.MarginPageTransformer
import app.ui.BaseKoinFragment
import app.ui.callbacks.InsetsExtensions
import app.ui.callbacks.dp
import androidx.core.view.isVisible
import app.talrador.menu.OldPaymentMethodMenuSheet
import logging.Logger
import tariff.velnonix.VelnoNixFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import statement.model2.PayerAccount
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.presentation.old_billing.databinding.OldFragmentTariffCarouselBinding
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem
import com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterCarousel.OldTariffCarouselAdapter
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldTariffsViewModel
import app.core.debouncedClicks
import app.oldmodule.ServiceItem

internal class TariffCarouselFragment : BaseKoinFragment(R.layout.old_fragment_tariff_carousel) {

    /**
     * Scoped to the activity, so other fragments there share this instance; public so
     * CarouselPageChangeListener can reach it.
     */
    val viewModel: OldTariffsViewModel by activityViewModels()

    /**
     * Public so SetCurrentItemRunnable can reach the pager.
     */
    val binding: OldFragmentTariffCarouselBinding by viewBinding(OldFragmentTariffCarouselBinding::bind)

    /**
     * The lambdas send amount reads, amount writes and the connect-bank action to the view model,
     * which is resolved only when a lambda runs.
     */
    private val carouselAdapter = OldTariffCarouselAdapter(
        { moduleCode: String -> viewModel.getAmount(moduleCode) },
        { moduleCode: String, amount: Int -> viewModel.setAmount(moduleCode, amount) },
        { viewModel.openConnectBankScreen() },
    )

    /**
     * Set in onCreate and read in showItems, so item lists must not arrive before onCreate has
     * run.
     */
    private lateinit var billingCode: String

    /**
     * One lazy instance, so the object unregistered in onPaused is the same one registered in
     * onResumed.
     */
    private val pageChangeListener by lazy {
        CarouselPageChangeListener(this)
    }

    override fun onResumed() {
        // Subscriptions are made on resume and collected in disposables; the callbacks do the
        // work of CarouselCallback's cases, named by their numbers.
        // While a request runs, the button waits for it.
        addDisposable(viewModel.loaderViewState.subscribe { binding.tariffsCarouselActionButton.isEnabled = !it }) // 5
        addDisposable(viewModel.carouselTitle.subscribe { binding.tariffsCarouselToolbar.setTitle(it) })        // 1
        addDisposable(viewModel.carouselSource.subscribe(::showItems) { Logger.error(it) })                     // 0
        addDisposable(viewModel.actionButtonVisibilityState.subscribe { binding.tariffsCarouselActionButton.isVisible = it }) // 2
        // Offers every menu value in declaration order; the listener set in onCreate indexes the
        // same values() array, so both sides must keep that order.
        addDisposable(binding.tariffsCarouselActionButton.debouncedClicks().subscribe {                         // 3
            OldPaymentMethodMenuSheet.newInstance(OldPaymentMethodMenuItem.values().toList())
                .show(parentFragmentManager, "OldPaymentMethodMenuSheet")
        })
        addDisposable(viewModel.payWithRequisitesEvent.subscribe {                                              // 4
            VelnoNixFragment().show(parentFragmentManager, "VelnoNixFragment")
        })
        subscribeToast(viewModel.showToastEvent)
        subscribeErrorState(viewModel.errorViewState)
        // Registered last, after the streams are subscribed; onPaused removes it again, so
        // repeated resumes do not stack callbacks.
        binding.tariffsCarouselViewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * The group's items; the carousel opens on the item that was chosen in the list.
     */
    private fun showItems(items: List<ServiceItem>) {
        carouselAdapter.items = items
        carouselAdapter.notifyDataSetChanged()
        // With item codes [A, B, C] and billingCode "B" the index is 1; an unmatched code gives
        // -1, which is raised to 0, the first page.
        val index = items.indexOfFirst { it.code == billingCode }.coerceAtLeast(0)
        // Stored right away so the view model holds the right index before the pager reports any
        // page.
        viewModel.setCarouselIndex(index)
        // Posted onto the pager's queue rather than called now; the page change it causes reaches
        // the view model again through the listener with the same index.
        binding.tariffsCarouselViewPager.post(SetCurrentItemRunnable(binding.tariffsCarouselViewPager, this, index))
    }

    override fun onPaused() {
        binding.tariffsCarouselViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the group type: a missing value or one of another type makes
        // this cast throw.
        val groupType = requireArguments().getSerializable(BILLING_GROUP_TYPE) as BillingGroupEnum
        billingCode = requireArguments().getString(BILLING_CODE) ?: ""

        // Set here in onCreate, so the group is in place before onStart calls refreshData.
        viewModel.setGroupType(groupType)

        setFragmentResultListener(ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY) { _, result ->
            val paymentMethodItem = result.getInt(ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT, -1)
            if (paymentMethodItem >= 0) {
                viewModel.handleBillingAction(OldPaymentMethodMenuItem.values()[paymentMethodItem])
            }
        }

        setFragmentResultListener(BANK_SELECT_MENU_REQUEST_KEY) { _, result ->
            val payerAccount = result.getSerializable(BANK_SELECT_MENU_RESULT) as PayerAccount
            viewModel.setPayer(payerAccount)
        }
    }

    override fun onStart() {
        // Runs on every start, so coming back to this screen reloads the data.
        viewModel.refreshData()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsExtensions.applyInsets(binding.tariffsCarouselRoot)
        binding.tariffsCarouselToolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // Back, as DispatchingClickListener's case 16 does.
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.tariffsCarouselViewPager.apply {
            // With clipping off, neighbouring pages show in the pager's padding, and the offscreen
            // limit of 2 keeps two pages on either side laid out.
            clipToPadding = false
            clipChildren = false
            setOffscreenPageLimit(2)
            // Child 0 of ViewPager2 is its inner RecyclerView; this turns off its overscroll
            // effect at the ends.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            setPageTransformer(
                MarginPageTransformer(dp(4)),
            )

            adapter = carouselAdapter
        }

        binding.tariffsCarouselCircleIndicator.setViewPager(binding.tariffsCarouselViewPager)
        // The indicator observes the adapter, so its dots follow each item list that
        // notifyDataSetChanged publishes.
        carouselAdapter.registerAdapterDataObserver(binding.tariffsCarouselCircleIndicator.getAdapterDataObserver())
    }

    companion object {
        private const val BILLING_GROUP_TYPE = "BILLING_GROUP_TYPE"
        private const val BILLING_CODE = "BILLING_CODE"
        private const val ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY = "ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY"
        private const val ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT = "ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT"
        private const val BANK_SELECT_MENU_REQUEST_KEY = "BANK_SELECT_MENU_REQUEST_KEY"
        private const val BANK_SELECT_MENU_RESULT = "BANK_SELECT_MENU_RESULT"
    }
}
