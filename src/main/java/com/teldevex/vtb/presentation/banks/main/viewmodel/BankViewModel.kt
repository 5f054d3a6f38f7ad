package com.teldevex.vtb.presentation.banks.main.viewmodel

import androidx.paging.PagingData
import app.bankcard.BankCardAccountUiModel
import app.bankcard.BankCardUiModel
import app.core.ioToMain
import app.core.withLoading
import app.di5.inject
import app.firestore.model.FirestoreBankStatus
import app.repository.BankRepository
import app.requisites2.RequisitesBankInfo
import app.tax.domain.TaxFormState
import app.ui.bank2.ActionItem
import app.ui.bank2.BankButtonsUiModel
import app.ui.callbacks.CountdownTimer
import callbacks.RemoteRepository
import cards.CardsMapper
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.common.presentation.ui.bank.model.BankCardUiEnum
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import com.teldevex.vtb.presentation.banks.addBank.activity.AddBankActivity
import com.teldevex.vtb.presentation.banks.main.model.BankButtonActionItem
import com.teldevex.vtb.presentation.banks.main.model.actions.BankMenuActionItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import logging.Logger2
import payment.BankOperation
import payment.ConnectedBank

/**
 * The bank screen: the user's banks as pager cards (live statuses applied), the paged operations
 * and buttons of the selected card, the bank menu and its actions.
 */
class BankViewModel : BaseViewModel() {

    private val repository: BankRepository by inject()
    private val remoteRepository: RemoteRepository by inject()
    private val companyInfoProvider: TaxFormState by inject()
    private val cardsMapper = CardsMapper()

    val companyTitle: String get() = companyInfoProvider.getTitle()

    /** The bank's payment and invoice actions are not open in demo mode; otherwise nothing limits them. */
    val hasAccess: Boolean? get() = if (dataStash.isEnabled()) false else null

    /** The banks of the last list, with the live statuses applied. */
    private var banks: List<ConnectedBank> = emptyList()
    private var cards: List<BankCardUiModel> = emptyList()
    private var statusesDisposable: Disposable? = null
    private var operationsDisposable: Disposable? = null
    private val operationsDisposables = CompositeDisposable()

    val cardsObservable: BehaviorSubject<List<BankCardUiModel>> = BehaviorSubject.create()
    /** The skeleton covers the screen until the first list of banks arrives. */
    val skeletonVisibilityState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    val selectCardPositionEvents: BehaviorSubject<Int> = BehaviorSubject.create()
    val operationsPagedList: BehaviorSubject<PagingData<BankOperation>> = BehaviorSubject.create()
    /** True when the selected card's bank gives no operations (not connected). */
    val operationsUnavailableStubVisibilityState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val bankButtons: BehaviorSubject<BankButtonsUiModel> = BehaviorSubject.create()
    val menuShowingEvent: PublishSubject<List<BankMenuActionItem>> = PublishSubject.create()
    /** The title of the bank to delete, when its deletion is to be confirmed. */
    val deleteBankAction: PublishSubject<Int> = PublishSubject.create()
    val refreshBankSessionEvent: PublishSubject<ConnectedBank> = PublishSubject.create()
    /** A VTB bank that waits for an SMS code; its alert shows once per screen. */
    val vtbAlertSmsObservable: PublishSubject<ConnectedBank> = PublishSubject.create()
    var vtbAlertSmsDialogNotShown = true
    val startUpdateSessionVTB: PublishSubject<String> = PublishSubject.create()
    val openStatementSelectorEvent: PublishSubject<Unit> = PublishSubject.create()
    val hideNotificationSubject: PublishSubject<Boolean> = PublishSubject.create()
    /** Hides the "session updated" notification a few seconds after it shows. */
    val hideNotificationCounter = CountdownTimer(3, {}, { hideNotificationSubject.onNext(true) })

    /** The card whose menu was opened last; the menu's actions apply to its bank. */
    var cardWithOpenedMenu: BankCardUiModel? = null
    /** Set when the menu's deletion was asked for, so the dialog's confirmation deletes. */
    private var deletionAsked = false

    /**
     * Each selected connected card's session, checked with bank/session/status: the card comes back
     * with sessionIsActive set (SwitchDispatcher case 25, updateSessionState). Demo mode has no
     * bundled answer for that path (ApiInterceptor), so its cards are not checked.
     */
    val cardSessionCheckObservable: Flowable<BankCardUiModel> = selectCardPositionEvents
        .toFlowable(BackpressureStrategy.LATEST)
        .concatMapMaybe { position ->
            val card = cards.getOrNull(position)?.takeIf { it.bankStatus == BankStatus.CONNECTED && !dataStash.isEnabled() }
            card?.let { repository.isActive(it.bankId).map { active -> updateSessionState(it, active) }.toMaybe().onErrorComplete() }
                ?: Maybe.empty()
        }

    fun refreshBanks() {
        repository.fetchProfile()
            .ioToMain()
            .subscribe({ onBanksReceived(it.connectedBanks) }, { onLoadError(it) })
            .unsubscribeOnCleared()
    }

    /**
     * Shows the banks, then follows their live statuses (Firestore answers for at most ten ids
     * at once); each answer updates the cards.
     */
    private fun onBanksReceived(received: List<ConnectedBank>) {
        banks = received
        showCards()
        received.firstOrNull { it.bankType == BankType.VTB && it.bankStatus == BankStatus.SMS_CODE_REQUIRED }
            ?.let { vtbAlertSmsObservable.onNext(it) }
        statusesDisposable?.dispose()
        statusesDisposable = remoteRepository.fetchAccounts(received.map { it.bankId }.take(10))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ combineLists(it) }, { Logger2.e(it) })
            .unsubscribeOnCleared()
    }

    /** A live status replaces the status and message of its bank. */
    private fun combineLists(statuses: List<FirestoreBankStatus>) {
        if (statuses.isEmpty()) return
        banks.forEach { bank ->
            statuses.firstOrNull { it.bankId == bank.bankId }?.let { status ->
                bank.bankStatus = status.bankStatus
                status.message?.let { bank.message = it }
            }
        }
        showCards()
    }

    /** Deleted banks are not shown. */
    private fun showCards() {
        cards = cardsMapper.map(banks.filter { it.bankStatus != BankStatus.DELETED })
        cardsObservable.onNext(cards)
        skeletonVisibilityState.onNext(false)
        selectBankCard((selectCardPositionEvents.value ?: 0).coerceAtMost(cards.size))
    }

    private fun onLoadError(throwable: Throwable) {
        skeletonVisibilityState.onNext(false)
        showErrorDialog(throwable)
    }

    /**
     * The pager's page: an account card gets its operations and buttons; a card of a bank that
     * is not connected gets the "operations unavailable" stub; the "add bank" page gets neither.
     */
    fun selectBankCard(position: Int) {
        selectCardPositionEvents.onNext(position)
        val card = cards.getOrNull(position)
        operationsUnavailableStubVisibilityState.onNext(card != null && card !is BankCardAccountUiModel)
        bankButtons.onNext(BankButtonsUiModel(isPaymentsEnabled = card?.canMakePayments, isInvoiceEnabled = card?.let { it is BankCardAccountUiModel }))
        if (card is BankCardAccountUiModel) {
            loadOperations(card)
        } else {
            operationsDisposable?.dispose()
            operationsPagedList.onNext(PagingData.empty())
        }
    }

    private fun loadOperations(card: BankCardAccountUiModel) {
        operationsDisposable?.dispose()
        operationsDisposable = repository.fetchDocument(operationsDisposables, card.accountId, card.bankId, card.bankType)
            .subscribe({ operationsPagedList.onNext(it) }, { showErrorDialog(it) })
            .unsubscribeOnCleared()
    }

    /** Reloads the operations of the selected account after its session was renewed. */
    fun refreshAccountOperations(accountId: String, bankType: BankType) {
        (cards.getOrNull(selectCardPositionEvents.value ?: -1) as? BankCardAccountUiModel)
            ?.takeIf { it.accountId == accountId && it.bankType == bankType }
            ?.let { loadOperations(it) }
    }

    /** A card's tap: its bank's menu, with the actions that fit the bank's state. */
    fun showMenuClick(bankId: String) {
        deletionAsked = false
        cardWithOpenedMenu = cards.firstOrNull { it.bankId == bankId }
        val bank = banks.firstOrNull { it.bankId == bankId } ?: return
        val actions = mutableListOf<BankMenuActionItem>()
        if (bank.bankStatus == BankStatus.SMS_CODE_REQUIRED || bank.bankStatus == BankStatus.WAITING_SMS_CODE_INCORRECT) {
            actions.add(BankMenuActionItem.SEND_SMS)
        }
        if (bank.canRequestSms == true) actions.add(BankMenuActionItem.REQUEST_SMS)
        if (bank.showUpdateButton) actions.add(BankMenuActionItem.REFRESH_BANK_SESSION)
        if (bank.bankStatus == BankStatus.CONNECTED && bank.accounts.isNotEmpty()) {
            actions.add(BankMenuActionItem.REQUISITES)
            actions.add(BankMenuActionItem.SEND_STATEMENT)
        }
        if (bank.bankStatus != BankStatus.CONNECTED && bank.bankStatus != BankStatus.WAITING) actions.add(BankMenuActionItem.TO_CHAT)
        actions.add(BankMenuActionItem.DELETE_BANK)
        menuShowingEvent.onNext(actions)
    }

    /**
     * A menu entry applies to the bank of the card whose menu is open; a button to the selected
     * card. Deletion is asked for first, and done when the dialog confirms it.
     */
    fun handleBankAction(action: ActionItem) {
        val card = if (action is BankMenuActionItem) cardWithOpenedMenu else cards.getOrNull(selectCardPositionEvents.value ?: -1)
        when (action) {
            BankMenuActionItem.DELETE_BANK -> card?.let {
                if (deletionAsked) deleteBank(it) else {
                    deletionAsked = true
                    deleteBankAction.onNext(BankCardUiEnum.valueOf(look(it)).titleRes)
                }
            }
            BankMenuActionItem.SEND_SMS -> card?.let {
                router.forward(screens.bank().openBank(AddBankActivity.ADD_BANK_CREDS_STEP, it.bankId, it.bankType))
            }
            BankMenuActionItem.REQUEST_SMS -> card?.let { requestSms(it) }
            BankMenuActionItem.TO_CHAT -> router.replace(screens.screens.findFragment("ChatFragment"))
            BankMenuActionItem.SEND_STATEMENT -> openStatementSelectorEvent.onNext(Unit)
            BankMenuActionItem.REQUISITES -> (card as? BankCardAccountUiModel)?.let {
                router.forward(screens.template().applyTemplate(RequisitesBankInfo(it.bankType, it.bankId, it.accountId), null))
            }
            BankMenuActionItem.REFRESH_BANK_SESSION, BankButtonActionItem.REFRESH_BANK_SESSION -> card?.let { startUpdateSessionVTB.onNext(it.bankId) }
            BankButtonActionItem.INVOICE -> router.forward(screens.bills().billsCreationForm())
            BankButtonActionItem.MAKE_PAYMENT -> router.forward(screens.payment().openNewPayment())
        }
    }

    /** The session message's button: the sheet that offers to renew the selected bank's session. */
    fun refreshSelectedSession() {
        val card = cards.getOrNull(selectCardPositionEvents.value ?: -1) ?: return
        banks.firstOrNull { it.bankId == card.bankId }?.let { refreshBankSessionEvent.onNext(it) }
    }

    fun startUpdateSession(bankId: String) = startUpdateSessionVTB.onNext(bankId)

    private fun look(card: BankCardUiModel) =
        BankCardUiEnum.values().firstOrNull { it.name == card.bankType.name }?.name ?: BankCardUiEnum.OTHER.name

    /** bank/delete, or v3 bank/disable for Sber, Tinkoff and Tochka; then the banks again. */
    private fun deleteBank(card: BankCardUiModel) {
        deletionAsked = false
        repository.hasLoan(card.bankType, card.bankId)
            .ioToMain()
            .withLoading(loaderViewState)
            .subscribe({ refreshBanks() }, { showErrorDialog(it) })
            .unsubscribeOnCleared()
    }

    /** bank/sms/re-send, then the SMS step of adding the bank. */
    private fun requestSms(card: BankCardUiModel) {
        repository.isCardLinked(card.bankId)
            .ioToMain()
            .subscribe({ router.forward(screens.bank().openBank(AddBankActivity.ADD_BANK_CREDS_STEP, card.bankId, card.bankType)) },
                { showErrorDialog(it) })
            .unsubscribeOnCleared()
    }

    fun openAddBankScreen() {
        router.forward(screens.bank().openBank())
    }

    /** The "tasks" action: the main screen on its tasks tab (as BankNavigationHandler's kind 5 builds it). */
    fun toTaskList() {
        router.forward(screens.main().mainScreen("ActiveTasksMainFragment"))
    }

    /** In demo mode the action offers the demo again. */
    fun restartDemo() {
        demoModeState.onNext(true)
    }

    override fun onCleared() {
        operationsDisposables.dispose()
        super.onCleared()
    }

    companion object {
        /** SwitchDispatcher's case 25: the card with its checked session. */
        @JvmStatic
        fun updateSessionState(card: BankCardUiModel, active: Boolean): BankCardUiModel = card.also { it.sessionIsActive = active }
    }
}
