/*
 * Drives a billing screen that shows the active tariff and a list of billing operations, and
 * starts payment for that tariff either by card or from a chosen payer account. A refresh signal
 * feeds two shared streams, and each one shows its own loader and switches to a new repository
 * request on the IO scheduler. UI models are mapped from these streams and delivered on the main
 * thread. Account payment keeps state between steps: setPayer pushes a payer, the latest tariff
 * turns it into a draft request, and the returned payment id plus the stored bank type fetch
 * payment details. The payer is then read back to open the check screen.
 */
package com.teldevex.vtb.presentation.old_billing.obsaTia.viewmodel

import statement.model2.PayerAccount
import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingHistory
import app.billing.BillingInfo
import app.billing.BillingModuleInfo
import app.billing.BillingPackageInfo
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.domain.enumerations.analytics.AnalyticsEvent
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.domain.enumerations.billing.InvoiceStatusEnum
import com.teldevex.vtb.presentation.old_billing.obsaTia.model.ObsaTiaAction
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldBaseTariffViewModel
import app.core.StreamUtils as MiscUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import logging.Logger as AppLogger
import mapper.ActiveTariffUiMapper
import mapper.BillingHistoryUiMapper
import app.di5.inject
import statement.model.Payer
import app.payment5.PaymentResponse as PayerCreatePayment
import app.payment5.PaymentDetail
import io.reactivex.Observable
import app.repository.PaymentRepository
import legacy.ui.model.OldActiveTariffUiModel
import legacy.ui.model.OldBillingHistoryUiModel

private typealias BillingHistories = List<BillingHistory>

class ObsaTiaViewModel : OldBaseTariffViewModel() {

    private val paymentRepository : PaymentRepository by inject()

    private val activeTariffUiMapper = ActiveTariffUiMapper()
    private val billingHistoryUiMapper = BillingHistoryUiMapper()

    // Starts false, so a subscriber sees a hidden loader before any refresh; withLoadingObservable
    // drives it while operations load.
    val operationsLoaderVisibilityState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    // Has no initial value and only PAY_TARIFF pushes true; a late subscriber gets the last value
    // replayed.
    val accountPayMenuShowingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // A BehaviorSubject because getPaymentDetail reads its current value later with !!, so a payer
    // must already be set when a payment id arrives.
    private val payerSubject = BehaviorSubject.create<Payer>()
    // Nothing loads until refreshData is called, because both data sources start from this
    // subject.
    private val refreshDataEvent = BehaviorSubject.create<Boolean>()
    private val actionButtonClickEvent: Subject<ObsaTiaAction> =
        PublishSubject.create()

    // share() lets the UI model, the account payment chain and the card payment chain use one
    // request per refresh instead of one each; on error the handler runs and an empty BillingInfo
    // is emitted in place of the data.
    private val activeTariffsSource = MiscUtils.withLoadingObservable(
        refreshDataEvent.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()),
        loaderViewState
    )
        .observeOn(Schedulers.io())
        .switchMap { loadActiveTariffs(refreshData = it) }
        .doOnError(
            { onActiveTariffsError(it) }
        )
        .onErrorResumeNext(Observable.just(BillingInfo(null, null)))
        .share()

    // Set when a payer is combined with a tariff and cleared in doFinally once payment details
    // finish; while it is null, a received payment id is ignored.
    private var selectedBankType: BankType? = null

    // Mirrors the tariff source but drives its own loader flag, and on error falls back to an
    // empty list, which makes the unavailable stub visible.
    private val operationsSource = MiscUtils.withLoadingObservable(
        refreshDataEvent.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()),
        operationsLoaderVisibilityState
    )
        .observeOn(Schedulers.io())
        .switchMap { loadOperations(refreshData = it) }
        .doOnError(
            { onOperationsError(it) }
        )
        .onErrorResumeNext(Observable.just(emptyList<BillingHistory>()))
        .share()

    val activeTariffUiModel: Observable<OldActiveTariffUiModel> = activeTariffsSource
        .map { activeTariffUiMapper.map(it) }
        .observeOn(AndroidSchedulers.mainThread())

    val operationsUiModels: Observable<List<OldBillingHistoryUiModel>> = operationsSource
        .map { history -> history.map { billingHistoryUiMapper.map(it) } }
        .observeOn(AndroidSchedulers.mainThread())

    // True for an empty response and also after any operations error, since both end in an empty
    // list.
    val operationsUnavailableStubVisibilityState: Observable<Boolean> = operationsSource
        .map { operations -> operations.isEmpty() }
        .observeOn(AndroidSchedulers.mainThread())

    init {
        // Combines each payer with the latest active tariffs into a card payment request
        payerSubject.withLatestFrom(
            activeTariffsSource,
            BiFunction<Payer, BillingInfo, BillingDraftRequestBody> { payer, tariff ->
                selectedBankType = payer.bankType
                // The draft carries the payer's bank and account ids plus a body built from the
                // last emitted tariff; withLatestFrom drops payers that arrive before any tariff
                // has been emitted.
                BillingDraftRequestBody(
                    payer.bankId,
                    payer.accountId,
                    createBillingCreatePaymentBody(billingInfo = tariff)
                )
            }
        )
            .switchMap { createCardPayment(it) }
            .map { extractPaymentId(it) }
            .subscribe(
                { id -> onPaymentIdReceived(id) },
                { showErrorDialog(it) }
            )
            .also(::unsubscribeOnCleared)

        // The card menu item pays for the active tariff that the screen shows, as on the tariff
        // screens: the acquirer's page opens unless the server has a message or the bill is paid.
        payWithCardEvent.withLatestFrom(activeTariffsSource) { _, tariff -> createBillingCreatePaymentBody(billingInfo = tariff) }
            .switchMap { MiscUtils.withLoadingObservable(MiscUtils.ioToMainObservable(repository.submitRequest(it).toObservable()), loaderViewState) }
            .subscribe(
                {
                    // A server message takes precedence; an invoice URL opens the invoice screen
                    // only when the status is not PAID. For example, msg null, URL set and status
                    // PAID shows the fixed message instead.
                    if (it.msg != null) showErrorString(it.msg!!)
                    else if (it.invoiceUrl != null && it.result != InvoiceStatusEnum.PAID) router.forward(screens.billing().invoice(it.invoiceUrl!!))
                    else showErrorString("Тариф уже подключен")
                },
                { showErrorDialog(it) }
            )
            .also(::unsubscribeOnCleared)

        // Clicks less than 300 ms apart collapse into the last one of the burst; errors in this
        // chain are only logged, never shown.
        MiscUtils
            .ioToMainObservable(
                actionButtonClickEvent.debounce(MAIN_THREAD_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            )
            .subscribe(
                { onActionClicked(it) },
                { AppLogger.logError(it) }
            )
            .also(::unsubscribeOnCleared)
    }

    fun onActionButtonClick(action: ObsaTiaAction) {
        actionButtonClickEvent.onNext(action)
    }

    fun refreshData() {
        refreshDataEvent.onNext(true)
    }

    // Missing company details block the payer only while dataStash is disabled. With it enabled, a
    // payer is composed even from a null company. A null company gives the first message; a
    // company without a type gives the second.
    fun setPayer(payerIds: PayerAccount) {
        val company = companyProvider.getDetails()

        when {
            company == null && !dataStash.isEnabled() -> showErrorString(CompanyNotConnected)
            company?.companyType == null && !dataStash.isEnabled() -> showErrorString(CompanyTypeNotChosen)
            else -> payerSubject.onNext(composePayer(payerIds, company))
        }
    }

    private fun onPaymentIdReceived(paymentId: String) {
        selectedBankType?.let { getPaymentDetail(paymentId, it) }
    }

    // Builds one of two shapes. For a package tariff, tariffCode is null and tariffPackage holds
    // the mapped code with vtbClient false; otherwise tariffCode is copied and tariffPackage is
    // null. Modules map in both cases, with priority sent as amount. With null tariffInfo,
    // isPackage is false and both codes end up null.
    private fun createBillingCreatePaymentBody(billingInfo: BillingInfo): BillingCreatePaymentBody {
        val isPackage = billingInfo.tariffInfo
            ?.let { billingGroupMapper.map(it.tariffType) } == BillingGroupEnum.PACKAGE

        val tariffCode: String? = billingInfo.tariffInfo
            .takeUnless { isPackage }
            ?.tariffCode

        val modules = billingInfo.modulesInfo?.map {
            BillingModuleInfo(moduleCode = it.moduleCode, amount = it.priority)
        }

        val packageInfo = billingInfo.tariffInfo
            .takeIf { isPackage }
            ?.run {
                BillingPackageInfo(
                    packageCode = packageCodeMapper.map(this.tariffCode),
                    vtbClient = false
                )
            }

        return BillingCreatePaymentBody(
            tariffCode = tariffCode,
            modules = modules,
            tariffPackage = packageInfo
        )
    }

    // Shows the shared loader while the request runs; the response supplies the paymentId used
    // next.
    private fun createCardPayment(body: BillingDraftRequestBody): Observable<PayerCreatePayment> {
        return MiscUtils.withLoadingObservable(
            MiscUtils.ioToMainObservable(repository.fetchReport(body).toObservable()),
            loaderViewState
        )
    }

    private fun extractPaymentId(payerPayment: PayerCreatePayment) = payerPayment.paymentId

    // Subscribes a ConsumerSingleObserver by hand so the observer itself can be registered with
    // unsubscribeOnCleared. On success the current payer, the payment id and the detail open the
    // check screen.
    private fun getPaymentDetail(paymentId: String, bankType: BankType) {
        val paymentDetailSource = MiscUtils.ioToMainSingle(
            paymentRepository.fetchPaymentLimit(paymentId, bankType)
        )
        val observer = ConsumerSingleObserver<PaymentDetail>(
            { openCheckBillingPayment(payerSubject.value!!, paymentId, it) },
            { onPaymentDetailError(it) }
        )
        // Subscribes the observer wrapped with the reset of the selected bank,
        // rethrowing subscription failures as NullPointerException
        try {
            paymentDetailSource.doFinally(
                    { selectedBankType = null }
            ).subscribe(observer)
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged, so it is never wrapped twice.
            throw e
        } catch (e: Throwable) {
            // Fatal errors are rethrown as they are; any other failure is wrapped with its cause
            // kept.
            Exceptions.throwIfFatal(e)
            val subscribeError = NullPointerException("subscribeActual failed")
            subscribeError.initCause(e)
            throw subscribeError
        }
        // Registering the observer lets clearing the view model dispose a request that is still
        // pending.
        unsubscribeOnCleared(observer)
    }

    // Each refresh starts a new summary request; switchMap drops a previous one still running.
    private fun loadActiveTariffs(refreshData: Boolean): Observable<BillingInfo> {
        return repository.fetchSummary().toObservable()
    }

    private fun onActiveTariffsError(error: Throwable) {
        // This error code is treated as no active tariff and stays silent, leaving the empty
        // BillingInfo fallback.
        if (error is BadRequestException && error.error?.code == ACTIVE_TARIFFS_EMPTY) return
        showErrorDialog(error)
    }

    private fun loadOperations(refreshData: Boolean): Observable<BillingHistories> {
        return repository.fetchPromotions().toObservable()
    }

    private fun onOperationsError(error: Throwable) {
        // This error code stays silent, and the empty list fallback then shows the stub.
        if (error is BadRequestException && error.error?.code == OPERATIONS_EMPTY) return
        showErrorDialog(error)
    }

    // CHANGE_TARIFF records the analytics event before navigating; REQUISITES and null do nothing.
    private fun onActionClicked(action: ObsaTiaAction?) {
        when (action) {
            ObsaTiaAction.PAY_TARIFF -> accountPayMenuShowingEvent.onNext(true)
            ObsaTiaAction.CHANGE_TARIFF -> {
                analytics.track(AnalyticsEvent.lk_change_rate, true)
                router.forward(screens.billing().tariffsScreen())
            }
            ObsaTiaAction.REQUISITES, null -> Unit
        }
    }

    private fun onPaymentDetailError(error: Throwable) {
        showErrorDialog(error)
    }

    companion object {

        /**
         * Debounce window for action button clicks.
         */
        private const val MAIN_THREAD_DEBOUNCE_MILLIS = 300L

        /**
         * Both codes are 10, but each is checked only against errors from its own request.
         */
        private const val ACTIVE_TARIFFS_EMPTY = 10
        private const val OPERATIONS_EMPTY = 10

        /**
         * Error messages shown by setPayer when company details are missing.
         */
        private const val CompanyNotConnected =
            "\u0423 \u0432\u0430\u0441 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f"
        private const val CompanyTypeNotChosen =
            "\u0423 \u0432\u0430\u0441 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d \u0442\u0438\u043f \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0447\u0430\u0442"
    }
}
