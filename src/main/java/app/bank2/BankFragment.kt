/*
 * Shows the company's connected banks as a swipeable row of cards, with the selected bank's paged
 * operations below, and runs menu, session-renewal, deletion and statement-upload flows through
 * dialogs and activity results. What the screen draws comes from BankViewModel streams subscribed
 * in onResumed, and the page-change callback and paging load listener added there are removed
 * again in onPaused. Dialogs answer through fragment results: the menu and deletion dialogs
 * through the listeners that onCreate sets on the parent manager, and the session-renewal sheet
 * through the child manager. Session-check results are matched against the selected card position
 * before they replace a card. When the company data flag is not true, the view is not set up and
 * the onboarding screen opens instead.
 */
package app.bank2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentBankBinding
import app.ui.BaseKoinFragment
import app.ui.callbacks.applyNoStatusViewInset
import app.ui.callbacks.dp
import app.core.debouncedClicks
import app.updatesession.contract.UpdateSessionContract
import bank.operations.BankOperationsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FlagStorage
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.ui.PagingLoaderStateAdapter
import com.teldevex.vtb.presentation.banks.main.adapterCards.CardsAdapter
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem
import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel
import com.teldevex.vtb.presentation.banks.statement.viewmodel.StatementUploadViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.inject
import alert.VtbAlertSmsDialog
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.iterator
import app.bankcard.BankCardUiModel
import app.demomode.DemoModeBottomFragment
import app.ui.bank2.BankButtonsUiModel
import app.ui.callbacks.DialogUtils
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.main.model.BankButtonActionItem
import files.FileUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.fragments.ScreenFactory
import app.navigation.FragmentNavigationRequest
import app.navigation.Mapper
import payment.ConnectedBank

class BankFragment : BaseKoinFragment(R.layout.fragment_bank) {

    val binding by viewBinding(FragmentBankBinding::bind)

    val bankViewModel: BankViewModel by viewModels()
    val statementUploadViewModel: StatementUploadViewModel by activityViewModels()
    private val demoMode: FlagStorage by inject()
    private val isAccountDataAvailable: Boolean? by lazy { arguments?.getBoolean(IS_ACCOUNT_DATA_AVAILABLE) }
    /**
     * getBoolean gives false when the key is missing, so this is null only when the fragment has
     * no arguments; onViewCreated treats null and false alike.
     */
    private val isCompanyDataAvailable: Boolean? by lazy { arguments?.getBoolean(IS_COMPANY_DATA_AVAILABLE) }

    /**
     * The paging adapter for the operations list: onResumed feeds it and onViewCreated attaches it
     * to the recycler with a loader footer.
     */
    private val motionListeners = BankOperationsAdapter()
    /**
     * The last finger x seen during a card drag; ACTION_DOWN sets it and each ACTION_MOVE advances
     * it, so every move drags only by the new distance.
     */
    private var previousTouchX = 0f
    /**
     * Registered while the fragment is constructed, because the Activity Result API refuses
     * registration once the fragment is past its created state; the result goes to
     * handleActionStartUpdateSession.
     */
    private val sessionUpdateLauncher = registerForActivityResult(UpdateSessionContract(), ::handleActionStartUpdateSession)
    /**
     * Assigned in onCreate, so launching it before onCreate has run would throw.
     */
    lateinit var requestLauncher: ActivityResultLauncher<String>

    /**
     * Built on first use, which is onViewCreated; the three callbacks let cards open the add-bank
     * screen, a bank's menu and the session message.
     */
    val cardsAdapter: CardsAdapter by lazy {
        CardsAdapter(
            bankViewModel::openAddBankScreen,
            ::setMenuListener,
            ::toggleShowingSessionMessage
        )
    }

    private val initLoadingListener: (CombinedLoadStates) -> Unit = { loadState ->
        with(binding) {
            // Only a refresh shows the full loading view; appended pages show their progress in
            // the PagingLoaderStateAdapter footer.
            operationsInitLoadingView.visibility = if (loadState.refresh == LoadState.Loading) View.VISIBLE else View.GONE
        }
    }

    private val cardPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            bankViewModel.selectBankCard(position)
            // The last page hides the operations; with 3 cards, position 2 gives INVISIBLE and
            // positions 0 and 1 give VISIBLE. This needs the pager's adapter to be set already.
            val visibility = when (position == binding.cardsViewPager.adapter!!.itemCount - 1) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the space, so the layout does not jump while
            // swiping.
            binding.operationsContainer.visibility = visibility
            binding.operationsActionsButtonLayout.visibility = visibility
        }
    }

    /**
     * Subscribes the screen to the view model each time it resumes; the callback and listener
     * registered here are removed in onPaused.
     */
    override fun onResumed() {
        bankViewModel.refreshBanks()
        with(bankViewModel) {
            addDisposable(
                menuShowingEvent
                    .subscribe(::showBankMenu)
            )
            addDisposable(
                operationsUnavailableStubVisibilityState
                    .subscribe(::updateOperationsUnavailableStubVisibility)
            )
            // submitData with the view's lifecycle ties loading of the pages to the view, not to
            // the fragment.
            addDisposable(
                operationsPagedList
                    .subscribe { motionListeners.submitData(viewLifecycleOwner.lifecycle, it) }
            )
            addDisposable(
                cardsObservable
                    .subscribe(::setCards)
            )
            addDisposable(
                skeletonVisibilityState
                    .subscribe(::updateSkeletonVisibility)
            )
            addDisposable(
                loaderViewState
                    .subscribe(::updateLoadingState)
            )
            // Moved to the main thread because Toast and getString touch the UI.
            addDisposable(
                statementUploadViewModel.addStatementStatusSuccessResult
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showToast(getString(R.string.bank_statement_upload_success)) }, { it.printStackTrace() })
            )
            addDisposable(
                statementUploadViewModel.addStatementStatusFailedResult
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showToast(getString(R.string.bank_statement_upload_error)) }, { it.printStackTrace() })
            )
            // The view model's request to pick a statement takes the same path as the menu's
            // SEND_STATEMENT choice.
            addDisposable(
                openStatementSelectorEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ handleMultiBankAction(BankMenuActionItem.SEND_STATEMENT, true) }, { it.printStackTrace() })
            )
            // With default arguments handleMultiBankAction opens the add-bank screen.
            addDisposable(
                binding.bankEmptyStub.noBankFrameAddBankButton.debouncedClicks()
                    .subscribe { handleMultiBankAction() }
            )
            addDisposable(
                binding.bankInvoiceAction.debouncedClicks()
                    .subscribe {
                        // In demo mode this button restarts the demo; otherwise it reloads the
                        // banks.
                        if (demoMode.isEnabled()) {
                            bankViewModel.restartDemo()
                        } else {
                            bankViewModel.refreshBanks()
                        }
                    }
            )
            addDisposable(
                binding.bankPaymentAction.debouncedClicks()
                    .subscribe { bankViewModel.toTaskList() }
            )
            addDisposable(
                bankButtons
                    .subscribe(::updateBankButtons)
            )
            // The payment and invoice buttons, as BankEventHandler's cases 19 and 18 handle them.
            addDisposable(binding.paymentButton.debouncedClicks().subscribe { onBankButtonClick(BankButtonActionItem.MAKE_PAYMENT) })
            addDisposable(binding.invoiceButton.debouncedClicks().subscribe { onBankButtonClick(BankButtonActionItem.INVOICE) })
            // Registered once per resume, together with the pager callback and the load listener
            // below.
            subscribeErrorState(errorViewState)
            binding.cardsViewPager.registerOnPageChangeCallback(cardPageChangeCallback)
            motionListeners.addLoadStateListener(initLoadingListener)
            addDisposable(
                refreshBankSessionEvent
                    .subscribe { refreshSession(it) }
            )
            // The stream carries a string resource id, which getString resolves to the text passed
            // on.
            addDisposable(
                deleteBankAction
                    .subscribe { deleteMultiBank(getString(it)) }
            )
            addDisposable(
                demoModeState
                    .subscribe(::showDemoModeActive)
            )
            addDisposable(
                vtbAlertSmsObservable
                    .subscribe(::handleVTBAlertError, { it.printStackTrace() })
            )

            // A Flowable: work and upstream requests run on the io scheduler, and results come
            // back on the main thread because they change views.
            addDisposable(
                cardSessionCheckObservable
                    .subscribeOn(Schedulers.io(), true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleTokenSessionCheckResult, { it.printStackTrace() })
            )
        }
        // A click hides the session message and asks the view model to refresh the selected bank's
        // session.
        addDisposable(
            binding.sessionMessageButton.debouncedClicks()
                .subscribe(::handleUnmappedTokenBankClick, { it.printStackTrace() })
        )

        subscribeStartUpdateSession()

        // Only true hides the session message; false is ignored.
        addDisposable(
            bankViewModel.hideNotificationSubject
                .subscribe(
                    { if (it) hideSessionMessage() },
                    { it.printStackTrace() }
                )
        )
    }

    override fun onPaused() {
        // Undoes the registrations from onResumed so that a later resume does not add them twice.
        binding.cardsViewPager.unregisterOnPageChangeCallback(cardPageChangeCallback)
        motionListeners.removeLoadStateListener(initLoadingListener)
        hideSessionMessage()
        subscribeStartUpdateSession()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a true result asks for deletion; false or a missing key does nothing.
        setFragmentResultListener(BANK_DELETION_REQUEST_KEY) { _, bundle ->
            bundle.getBoolean(BANK_DELETION_REQUEST_RESULT)
                .takeIf { it }
                ?.let { bankViewModel.handleBankAction(BankMenuActionItem.DELETE_BANK) }
        }

        setFragmentResultListener(BANK_MENU_REQUEST_KEY) { _, bundle ->
            val actionCode = bundle.getInt(BANK_MENU_REQUEST_RESULT, -1)

            if (actionCode >= 0) {
                // The code is used as an index into values(); for example 2 picks the third
                // declared action.
                val actionId = BankMenuActionItem.values()[actionCode]

                bankViewModel.handleBankAction(actionId)
            }
        }

        // Results from the child manager: sheets shown with childFragmentManager report back here.
        childFragmentManager.setFragmentResultListener(BANK_UPDATE_SESSION_KEY, this, ::handleUpdateSessionResult)
        // The sheet that offers to renew a bank's session hands its bank back when confirmed.
        childFragmentManager.setFragmentResultListener(UpdateBankSessionFragment.REQUEST_KEY, this) { _, bundle ->
            bundle.getParcelable<ConnectedBank>(UpdateBankSessionFragment.UPDATE_BANK)?.let { bankViewModel.startUpdateSession(it.bankId) }
        }
        // The picker's Uri, or null when the user backs out, goes to trackToCardBindResult.
        requestLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ::trackToCardBindResult)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only true builds the screen; null and false send the user to onboarding.
        when (isCompanyDataAvailable) {
            true -> {
                with(binding) {
                    bankScreenMotionLayout.applyNoStatusViewInset()
                    bankSkeletonInclude.bankSkeletonConstraint.applyNoStatusViewInset()
                    bankScreenTitle.text = if (demoMode.isEnabled()) getString(R.string.demo_toolbar_title) else bankViewModel.companyTitle
                    operationsRecycleView.setHasFixedSize(true)
                    // The footer shows loading and errors for appended pages, while refresh is
                    // shown by initLoadingListener.
                    operationsRecycleView.adapter = motionListeners.withLoadStateFooter(
                        footer = PagingLoaderStateAdapter()
                    )
                    cardsViewPager.apply {
                        // With clipping off, the neighbouring cards stay visible at the pager's
                        // edges.
                        clipToPadding = false
                        clipChildren = false
                        // Keeps two pages on each side laid out, so neighbours are ready while
                        // swiping.
                        offscreenPageLimit = 2
                        // Child 0 is the pager's inner RecyclerView; its overscroll glow is turned
                        // off.
                        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                        setOnTouchListener { _, event -> handleCardsTouch(event) }
                        setPageTransformer(MarginPageTransformer(dp(4)))

                        setOnTouchListener { _, event -> handleCardsTouch(event) }
                        adapter = cardsAdapter
                    }

                    // Binding the indicator to the pager and to the adapter's data observer keeps
                    // the dots in step when setCards replaces the list.
                    binding.cardsCircleIndicator.setViewPager(binding.cardsViewPager)
                    cardsAdapter.registerAdapterDataObserver(cardsCircleIndicator.adapterDataObserver)
                }
            }
            else -> {
                // The company is registered in the onboarding.
                router.forward(screens.onboarding().onboardingScreen())
            }
        }
    }

    // Drives the cards pager with a fake drag that follows the finger.
    fun handleCardsTouch(event: MotionEvent?): Boolean {
        // A null event matches no branch and is still consumed.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                previousTouchX = event!!.x
                // Starts a fake drag so that each later move can step the pager by hand.
                binding.cardsViewPager.beginFakeDrag()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event!!.x
                val dx = x - previousTouchX
                // The drag follows the finger: previous x 100 and new x 130 give fakeDragBy(30).
                binding.cardsViewPager.fakeDragBy(dx)
                previousTouchX = x
                // Any drag of the cards closes the session message.
                hideSessionMessage()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Ending the fake drag lets the pager settle on the nearest page.
                binding.cardsViewPager.endFakeDrag()
            }
        }
        // Every event is consumed, so the pager moves only through the fake drag above.
        return true
    }

    fun hideSessionMessage() {
        binding.sessionMessageLayout.visibility = View.GONE
    }

    /**
     * Each bank id the view model emits launches the session-renewal activity through
     * sessionUpdateLauncher.
     */
    fun subscribeStartUpdateSession() {
        addDisposable(
            bankViewModel.startUpdateSessionVTB
                .subscribe(::openUpdateSession, { it.printStackTrace() })
        )
    }

    /** Only an explicit false blocks the payment and invoice buttons. */
    val hasAccess: Boolean? get() = bankViewModel.hasAccess

    /** Without access, the "not in demo mode" result screen (ScreenFactory 12) opens instead. */
    @Suppress("UNCHECKED_CAST")
    private fun onBankButtonClick(action: BankButtonActionItem) {
        if (hasAccess == false) {
            router.forward(FragmentNavigationRequest(ScreenFactory.demoBanksErrorScreen as Mapper<FragmentFactory, Fragment>, "TerminatorFragment", true))
        } else {
            bankViewModel.handleBankAction(action)
        }
    }

    /** As BankEventHandler's case 14: the menu sheet with the actions' ordinals. */
    private fun showBankMenu(actions: List<BankMenuActionItem>) {
        val bankMenuFragment = BankMenuFragment()
        // Ordinals go into the arguments, and the menu's result comes back as one of these
        // ordinals to the listener in onCreate.
        bankMenuFragment.arguments = bundleOf("OPTIONS" to ArrayList(actions.map { it.ordinal }))
        // Shown on the parent manager, the manager whose results the BANK_MENU_REQUEST_KEY
        // listener receives.
        DialogUtils.show(requireContext(), bankMenuFragment, parentFragmentManager)
    }

    /** As BankEventHandler's case 3: true shows the "operations unavailable" view. */
    private fun updateOperationsUnavailableStubVisibility(available: Boolean) {
        binding.operationsUnavailableView.visibility = if (available) View.VISIBLE else View.GONE
    }

    /** As BankEventHandler's case 12; an empty list shows the stub. */
    @SuppressLint("NotifyDataSetChanged")
    private fun setCards(cards: List<BankCardUiModel>) {
        binding.bankEmptyStub.root.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        // The whole list is replaced, so a full notify is needed to redraw every card.
        cardsAdapter.items.clear()
        cardsAdapter.items.addAll(cards)
        cardsAdapter.notifyDataSetChanged()
    }

    /** As BankEventHandler's case 5: only the end of loading hides the skeleton. */
    private fun updateSkeletonVisibility(loading: Boolean) {
        // true does nothing, so once hidden the skeleton stays hidden for this view.
        if (!loading) {
            val skeleton = binding.bankSkeletonInclude
            // The shimmer is stopped before its children and the skeleton itself are hidden.
            skeleton.bankSkeletonLayout.stopShimmer()
            for (child in skeleton.bankSkeletonConstraint) {
                child.visibility = View.GONE
            }
            skeleton.bankSkeletonLayout.visibility = View.GONE
            binding.bankContainer.setBackgroundColor(0)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.bankLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    /** As BankEventHandler's cases 15 and 17: the statement picker, or adding a bank. */
    private fun handleMultiBankAction(action: BankMenuActionItem? = null, isMenuAction: Boolean = false) {
        if (isMenuAction && action == BankMenuActionItem.SEND_STATEMENT) {
            // Filters the system picker to plain text; the chosen file comes back through
            // requestLauncher.
            requestLauncher.launch("text/plain", null)
        } else {
            // Any call other than a menu SEND_STATEMENT, including the default one, opens the
            // add-bank screen.
            bankViewModel.openAddBankScreen()
        }
    }

    /** As BankEventHandler's case 20: null hides a button, false disables it. */
    private fun updateBankButtons(state: BankButtonsUiModel) {
        listOf(binding.paymentButton to state.isPaymentsEnabled, binding.invoiceButton to state.isInvoiceEnabled).forEach { (button, enabled) ->
            button.visibility = if (enabled == null) View.GONE else View.VISIBLE
            // Only true enables a button; with null it is hidden and also disabled.
            button.isEnabled = enabled == true
        }
    }

    /** As BankEventHandler's case 6: the sheet that offers to renew the bank's session. */
    private fun refreshSession(bank: ConnectedBank) {
        val updateDialog = UpdateBankSessionFragment()
        updateDialog.arguments = bundleOf(UpdateBankSessionFragment.UPDATE_BANK to bank)
        // Shown on the child manager, so its confirmation reaches the
        // UpdateBankSessionFragment.REQUEST_KEY listener in onCreate.
        DialogUtils.show(requireContext(), updateDialog, childFragmentManager)
    }

    /** As BankEventHandler's case 7; the bank's title is not shown by the dialog. */
    private fun deleteMultiBank(@Suppress("UNUSED_PARAMETER") bankTitle: String) {
        hideSessionMessage()
        // On the parent manager, matching the BANK_DELETION_REQUEST_KEY listener, which sends
        // DELETE_BANK on a true result.
        DialogUtils.show(requireContext(), BankDeletionDialog(), parentFragmentManager)
    }

    private fun showDemoModeActive(active: Boolean) {
        // false shows nothing and does not close a dialog that is already open.
        if (active) DialogUtils.show(requireContext(), DemoModeBottomFragment(), childFragmentManager)
    }

    /** As BankEventHandler's case 13: the alert shows at most once per view model. */
    private fun handleVTBAlertError(bank: ConnectedBank) {
        if (bankViewModel.vtbAlertSmsDialogNotShown) {
            DialogUtils.show(requireContext(), VtbAlertSmsDialog(bank.bankId), parentFragmentManager)
            // Cleared after showing, so later emissions for any bank skip the dialog.
            bankViewModel.vtbAlertSmsDialogNotShown = false
        }
    }

    /** As BankEventHandler's case 1: the card with its checked session replaces the selected one. */
    private fun handleTokenSessionCheckResult(card: BankCardUiModel) {
        // The card replaces the selected one only if that position is in range and holds the same
        // bank; for example, position 2 with 2 cards is skipped.
        bankViewModel.selectCardPositionEvents.value
            ?.takeIf { it < cardsAdapter.items.size && cardsAdapter.items[it].bankId == card.bankId }
            ?.let {
                cardsAdapter.items[it] = card
                cardsAdapter.notifyItemChanged(it)
            }
        // null leaves the title as it was.
        when (card.sessionIsActive) {
            true -> binding.sessionTitle.text = getString(R.string.session_message_title_active)
            false -> binding.sessionTitle.text = getString(R.string.session_message_title_inactive)
            null -> Unit
        }
    }

    private fun handleUnmappedTokenBankClick(@Suppress("UNUSED_PARAMETER") click: Unit) {
        hideSessionMessage()
        // Hides the message first, then asks for the selected bank's session to be checked again.
        bankViewModel.refreshSelectedSession()
    }

    /** As BankEventHandler's case 11: a renewed session shows the notification for a while. */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleActionStartUpdateSession(renewed: Boolean?) {
        // Only a true result shows the notification, but the hide counter starts and the cards
        // redraw for any result, null included.
        if (renewed == true) {
            binding.updateSessionNotification.visibility = View.VISIBLE
        }
        bankViewModel.hideNotificationCounter.start()
        cardsAdapter.notifyDataSetChanged()
    }

    /**
     * A new action is made on each call and given this fragment to act on.
     */
    private fun setMenuListener(bankId: String) = ShowBankMenuAction(this).invoke(bankId)

    private fun toggleShowingSessionMessage() = ToggleSessionMessageAction(this).invoke()

    /** As BankEventHandler's default case: the picked statement goes to the bank whose menu is open. */
    private fun trackToCardBindResult(uri: Uri?) {
        // A null Uri means the picker was closed without a file, so only a cancel toast is shown.
        if (uri == null) {
            showToast(getString(R.string.bank_statement_upload_cancelled))
            return
        }
        val file = FileUtils.fromUri(uri, requireContext())
        // Nothing is sent when no card's menu is open; success or failure comes back through the
        // statement streams subscribed in onResumed.
        bankViewModel.cardWithOpenedMenu?.let { statementUploadViewModel.addStatementToBank(it.bankId, file.absolutePath) }
    }

    /** As BankEventHandler's fragment result: the renewed account's operations again. */
    private fun handleUpdateSessionResult(@Suppress("UNUSED_PARAMETER") requestKey: String, bundle: Bundle) {
        val accountId = bundle.getString("BANK_UPDATE_SESSION_RESULT")
        val bankType = bundle.getSerializable("BANK_MENU_REQUEST_RESULT_BANK_TYPE") as BankType?
        if (!accountId.isNullOrEmpty() && bankType != null) {
            bankViewModel.refreshAccountOperations(accountId, bankType)
        }
    }

    /**
     * The activity's result arrives in handleActionStartUpdateSession.
     */
    private fun openUpdateSession(bankId: String) = sessionUpdateLauncher.launch(bankId)

    companion object {
        // Argument keys read by the lazy flags above; the request and result keys match those the
        // listeners in onCreate use.
        const val IS_ACCOUNT_DATA_AVAILABLE = "BankFragment.IS_ACCOUNT_DATA_AVAILABLE"
        const val IS_COMPANY_DATA_AVAILABLE = "BankFragment.IS_COMPANY_DATA_AVAILABLE"
        const val BANK_DELETION_REQUEST_KEY = "BANK_DELETION_REQUEST_KEY"
        const val BANK_DELETION_REQUEST_RESULT = "BANK_DELETION_REQUEST_RESULT"
        const val BANK_MENU_REQUEST_KEY = "BANK_MENU_REQUEST_KEY"
        const val BANK_MENU_REQUEST_RESULT = "BANK_MENU_REQUEST_RESULT"
        const val BANK_UPDATE_SESSION_KEY = "BANK_UPDATE_SESSION_KEY"
    }
}
