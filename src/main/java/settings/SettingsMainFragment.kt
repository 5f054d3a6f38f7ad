/*
 * Shows the settings screen: a menu list, a toolbar title, a version line and a row of links. Menu
 * taps go through the adapter's callback. That callback either calls the activity-scoped view
 * model or routes straight to the personal account screen. Link taps and view model streams are
 * subscribed in onResumed and handed to SettingsActionConsumer with this fragment and an integer
 * id. A logout confirmation returns through onConfirmed and reaches the view model as a LOGOUT
 * choice.
 */
package settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FlagStorage
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.main.settings.main.model.SettingsClickChoice
import com.teldevex.vtb.presentation.main.settings.main.viewmodel.SettingsViewModel
import databinding.FragmentSettingsMainBinding
import app.core.debouncedClicks
import logging.Logger
import app.ui.callbacks.InsetsExtensions
import app.menu.MenuAdapter
import app.settings.SettingsUiModel
import app.offer.RightsOfferFragment as FirstOfferService
import app.offer.ConfirmationListener as LogoutConfirmationListener
import app.offer.LogoutDialogTexts as SecondOfferService
import settings.SettingsActionConsumer as SettingsItemClickAction
import org.koin.core.component.inject
import app.ui.BaseKoinFragment

class SettingsMainFragment : BaseKoinFragment(R.layout.fragment_settings_main),
    LogoutConfirmationListener {

    /**
     * The binding reads the fragment's view, so it is usable only while that view exists, from
     * onViewCreated on.
     */
    val binding by viewBinding(FragmentSettingsMainBinding::bind)

    /**
     * Evaluates to null when the fragment has no arguments bundle, and to false when the bundle
     * lacks the key, since Bundle.getBoolean defaults to false; the click handler treats both
     * cases alike.
     */
    private val isAccountDataAvailable by lazy {
        arguments?.getBoolean("SettingsFragment.IS_ACCOUNT_DATA_AVAILABLE")
    }

    val viewModel by activityViewModels<SettingsViewModel>()

    val demoModeChecker: FlagStorage by inject()

    val firstService by lazy { FirstOfferService() }

    val secondService by lazy { SecondOfferService() }
    /**
     * Only a positive answer acts; a false answer leaves the view model untouched.
     */
    override fun onConfirmed(isConfirmed: Boolean) {
        if (isConfirmed) viewModel.onSettingsClick(SettingsClickChoice.LOGOUT)
    }

    /**
     * Built during construction, so demoModeChecker must stay declared above it, and the logout
     * label is fixed by the demo flag as read at that moment; a later flag change does not relabel
     * the item.
     */
    private val adapter = MenuAdapter(
        listOf(
            SettingsUiModel(
                titleRes = R.string.settings_login_title,
                iconRes = R.drawable.ic_round_settings_32,
                option = SettingsClickChoice.LOGIN_SETTINGS
            ),
            SettingsUiModel(
                titleRes = R.string.settings_personal_account_title,
                iconRes = R.drawable.ic_item_card_32,
                option = SettingsClickChoice.PERSONAL_ACCOUNT
            ),
            SettingsUiModel(
                titleRes = R.string.bills_title,
                iconRes = R.drawable.ic_bill_invoice_40,
                option = SettingsClickChoice.BILLS
            ),
            SettingsUiModel(
                titleRes = R.string.settings_promo_code_title,
                iconRes = R.drawable.ic_promo_code,
                option = SettingsClickChoice.PROMO_CODES
            ),
            SettingsUiModel(
                titleRes = if (demoModeChecker.isEnabled()) R.string.settings_logout_demo_title else R.string.settings_logout_title,
                iconRes = R.drawable.ic_round_logout_32,
                option = SettingsClickChoice.LOGOUT
            )
        ),
        { choice: Any? ->
            val item = choice as SettingsClickChoice
            when (item) {
                // A menu LOGOUT tap calls logout() directly, whereas a confirmed dialog goes
                // through onSettingsClick with the same choice.
                SettingsClickChoice.LOGOUT -> viewModel.logout()
                SettingsClickChoice.PERSONAL_ACCOUNT -> {
                    // Without account data the personal account screen is opened directly
                    if (isAccountDataAvailable == false || isAccountDataAvailable == null) {
                        router.forward(screens.settings.personalAccountRoute())
                    } else viewModel.onSettingsClick(item)
                }
                else -> viewModel.onSettingsClick(item)
            }
        },
        3
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsExtensions.applyInsets(binding.settingsRoot)
        // In demo mode the fixed demo title replaces the company title supplied by the view model.
        binding.toolbarTitle.text =
            if (demoModeChecker.isEnabled()) getString(R.string.demo_toolbar_title) else viewModel.companyTitle
        binding.versionText.text = getString(
            R.string.app_version_text,
            viewModel.platformProvider.version()
        )
        binding.settingsRecycleView.apply {
            setHasFixedSize(true)
            // The qualified this is needed: inside apply, a bare adapter would resolve to the
            // RecyclerView's own property and assign it to itself.
            adapter = this@SettingsMainFragment.adapter
        }
    }


    override fun onResumed() {
        // Each source gets its own SettingsActionConsumer, and the integer is the only thing
        // telling the consumers apart, so every stream here uses a distinct id.
        addDisposable(binding.telegramLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 3)))
        addDisposable(binding.vkLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 4)))
        addDisposable(binding.okLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 5)))
        addDisposable(binding.personalDataOfferLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 6)))
        addDisposable(binding.personalPolicyLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 7)))
        addDisposable(binding.rightsOfferLink.debouncedClicks().subscribe(SettingsItemClickAction(this, 8)))
        addDisposable(viewModel.loaderViewState.subscribe(SettingsItemClickAction(this, 1)))
        addDisposable(viewModel.demoModeState.subscribe(SettingsItemClickAction(this, 2)))
        addDisposable(viewModel.logoutDialogState.subscribe(SettingsItemClickAction(this, 9)))
        // Only these two subscriptions pass an error callback. An error on any other stream goes
        // to RxJava's global error handler.
        // Their errors are logged, as ViewModelCallbacks' ids 3 and 4 do.
        addDisposable(viewModel.promoCodeDialogState.subscribe(SettingsItemClickAction(this, 10)) { Logger.error(it) })
        addDisposable(viewModel.notificationShowing.subscribe(SettingsItemClickAction(this, 0)) { Logger.error(it) })
    }


    companion object
}
