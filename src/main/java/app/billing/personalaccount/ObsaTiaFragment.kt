/*
 * Shows a personal account screen with the company title, the active tariff card and a list of
 * operations, and turns button clicks into view model actions. Choices made in the payment-method
 * sheet and in the bank selector come back as fragment results, which are registered in onCreate
 * and handed to the view model. In onResumed the view model is refreshed first, and then each of
 * its streams is subscribed and tied to the fragment through addDisposable.
 */
package app.billing.personalaccount

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import statement.model2.PayerAccount
import com.teldevex.vtb.presentation.old_billing.databinding.OldFragmentPersonalAccountBinding
import com.teldevex.vtb.presentation.old_billing.oldMenuPaymentMethod.model.OldPaymentMethodMenuItem
import com.teldevex.vtb.presentation.old_billing.obsaTia.viewmodel.ObsaTiaViewModel
import app.core.debouncedClicks
import app.talrador.menu.OldPaymentMethodMenuSheet
import app.ui.callbacks.applyListInsets
import com.teldevex.vtb.presentation.old_billing.obsaTia.model.ObsaTiaAction
import legacy.ui.model.OldActiveTariffUiModel
import app.ui.callbacks.InsetsExtensions
import payment3.PaymentAdapter2
import app.ui.BaseKoinFragment
import tariff.velnonix.VelnoNixFragment

/** Экран лицевого счета. */
class ObsaTiaFragment : BaseKoinFragment(R.layout.old_fragment_personal_account) {

    private val binding: OldFragmentPersonalAccountBinding by viewBinding(
        OldFragmentPersonalAccountBinding::bind
    )
    private val viewModel: ObsaTiaViewModel by viewModels()

    /**
     * The adapter outlives view recreation because it is created with the fragment and reattached
     * to the new RecyclerView in onViewCreated.
     */
    private val operationsAdapter = PaymentAdapter2(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners are registered in onCreate, so results from the sheets are received for
        // the fragment's whole lifetime rather than only while a view exists.
        setFragmentResultListener("ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY") { _, bundle ->
            bundle.getInt("ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_RESULT", -1)
                .takeIf { selectedItemIndex -> selectedItemIndex >= 0 }
                ?.let { bundle ->
                    viewModel.handleBillingAction(OldPaymentMethodMenuItem.values()[bundle])
                }
        }
        setFragmentResultListener("BANK_SELECT_MENU_REQUEST_KEY") { _, bundle ->
            viewModel.setPayer(bundle.getSerializable("BANK_SELECT_MENU_RESULT") as PayerAccount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsExtensions.applyInsets(binding.accountScreenRoot)
        binding.operationsRecycleView.applyListInsets()
        with(binding.accountScreenToolbar) {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The title is read once when the view is created, not observed as a stream.
        binding.accountScreenToolbarTitle.setText(viewModel.getCompanyTitle())
        with(binding.operationsRecycleView) {
            // Item changes are assumed not to alter the RecyclerView's own size, so layout can be
            // skipped on updates.
            setHasFixedSize(true)
            adapter = operationsAdapter
        }
    }

    override fun onResumed() {
        // Refreshing before the subscriptions are made means every resume requests fresh data for
        // the streams below.
        viewModel.refreshData()

        with(binding) {
            viewModel.loaderViewState.subscribe {
                bankLoader.isVisible = it
            }.addDisposable()
            subscribeErrorState(viewModel.errorViewState)

            viewModel.accountPayMenuShowingEvent.subscribe {
                showAccountMethodMenu(it)
            }.addDisposable()

            // Debounced clicks keep a quick double tap from sending the same action twice.
            buyTariffAction.debouncedClicks()
                .subscribe {
                    viewModel.onActionButtonClick(ObsaTiaAction.PAY_TARIFF)
                }.addDisposable()

            changeTariffAction.debouncedClicks()
                .subscribe {
                    viewModel.onActionButtonClick(ObsaTiaAction.CHANGE_TARIFF)
                }.addDisposable()

            tariffModulesMoreButton.debouncedClicks()
                .subscribe {
                    // The modules are described on the tariffs screen.
                    viewModel.onActionButtonClick(ObsaTiaAction.CHANGE_TARIFF)
                }.addDisposable()

            requisitesAction.debouncedClicks()
                .subscribe {
                    // This button takes the same route as choosing REQUISITES in the
                    // payment-method sheet.
                    viewModel.handleBillingAction(OldPaymentMethodMenuItem.REQUISITES)
                }.addDisposable()

            viewModel.activeTariffUiModel.subscribe {
                showActiveTariff(it)
            }.addDisposable()

            viewModel.operationsUnavailableStubVisibilityState.subscribe {
                operationsUnavailableView.isVisible = it
            }.addDisposable()
            viewModel.operationsLoaderVisibilityState.subscribe {
                operationsLoadingView.isVisible = it
            }.addDisposable()
            viewModel.operationsUiModels.subscribe {
                // Each emission replaces the adapter's whole list rather than appending to it.
                operationsAdapter.replaceItems(it)
            }.addDisposable()
            viewModel.payWithRequisitesEvent.subscribe {
                showPayWithRequisites(it)
            }.addDisposable()
        }
    }

    /**
     * The ways to pay for the tariff; the choice comes back under
     * ACCOUNT_PAYMENT_METHOD_MENU_REQUEST_KEY.
     */
    private fun showAccountMethodMenu(show: Boolean) {
        // A false value does nothing. The sheet lists every menu item in enum order, so the index
        // it returns matches the ordinal used by the result listener.
        if (show) {
            OldPaymentMethodMenuSheet.newInstance(OldPaymentMethodMenuItem.values().toList())
                .show(parentFragmentManager, "OldPaymentMethodMenuSheet")
        }
    }

    /**
     * Copies the tariff model into the card's views, including the colour of the due date and
     * whether the modules button is shown.
     */
    private fun showActiveTariff(tariff: OldActiveTariffUiModel) = with(binding) {
        tariffTitle.text = tariff.title
        tariffSubtitle.text = tariff.subtitle
        tariffPrice.text = tariff.priceString
        tariffDueDate.text = tariff.dueDateString
        tariffDueDate.setTextColor(tariff.dueDateColor)
        tariffModulesMoreButton.isVisible = tariff.moreButtonVisibility
    }

    /**
     * Paying by requisites is paying from a bank account: the account is chosen in the bank
     * selector, whose choice comes back under BANK_SELECT_MENU_REQUEST_KEY.
     */
    private fun showPayWithRequisites(show: Boolean) {
        // As in the payment-method menu, a false event is ignored.
        if (show) {
            VelnoNixFragment().show(parentFragmentManager, "VelnoNixFragment")
        }
    }
}
