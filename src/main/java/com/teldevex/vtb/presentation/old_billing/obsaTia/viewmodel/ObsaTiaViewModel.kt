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
import com.teldevex.vtb.presentation.old_billing.obsaTia.model.ObsaTiaAction
import com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel.OldBaseTariffViewModel
import app.core.MiscUtils
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.n0_2
import io.reactivex.internal.operators.observable.t_2
import java.util.concurrent.TimeUnit
import logging.AppLogger
import mapper.ActiveTariffUiMapper
import mapper.BillingHistoryUiMapper
import app.di5.inject
import statement.model.Payer
import payment.PayerCreatePayment
import app.payment5.PaymentDetail
import io.reactivex.Observable as i_2
import app.repository.PaymentRepository
import legacy.ui.model.OldActiveTariffUiModel
import legacy.ui.model.TalraDorHistoryUiModel

private typealias BillingHistories = List<BillingHistory>

/**
 * Screen model for the old personal account: it loads active tariffs and billing history, turns a
 * selected payer into a card payment, and routes the action buttons.
 */
class ObsaTiaViewModel : OldBaseTariffViewModel() {

    private val paymentRepository : PaymentRepository by inject()

    private val activeTariffUiMapper = ActiveTariffUiMapper()
    private val billingHistoryUiMapper = BillingHistoryUiMapper()

    val operationsLoaderVisibilityState: ln.a_2<Boolean> = ln.a_2.B(false)
    val accountPayMenuShowingEvent: ln.a_2<Boolean> = ln.a_2()

    private val payerSubject = ln.a_2<Payer>()
    private val refreshDataEvent = ln.a_2<Boolean>()
    private val actionButtonClickEvent: ln.e_2<ObsaTiaAction> =
        ln.b_2()

    private val activeTariffsSource = MiscUtils.withLoadingObservable(
        refreshDataEvent.u(sm.a_2.a()).o(sm.a_2.a()),
        loaderViewState
    )
        .o(kn.a_2.b)
        .v { loadActiveTariffs(refreshData = it) }
        .i(
            Functions.d,
            { onActiveTariffsError(it) },
            Functions.c,
            Functions.c
        )
        .p(t_2(BillingInfo(null, null)))
        .q()

    private var selectedBankType: BankType? = null

    private val operationsSource = MiscUtils.withLoadingObservable(
        refreshDataEvent.u(sm.a_2.a()).o(sm.a_2.a()),
        operationsLoaderVisibilityState
    )
        .o(kn.a_2.b)
        .v { loadOperations(refreshData = it) }
        .i(
            Functions.d,
            { onOperationsError(it) },
            Functions.c,
            Functions.c
        )
        .p(t_2(emptyList<BillingHistory>()))
        .q()

    val activeTariffUiModel: i_2<OldActiveTariffUiModel> = activeTariffsSource
        .n { activeTariffUiMapper.map(it) }
        .o(sm.a_2.a())

    val operationsUiModels: i_2<List<TalraDorHistoryUiModel>> = operationsSource
        .n { history -> history.map { billingHistoryUiMapper.map(it) } }
        .o(sm.a_2.a())

    // True whenever the operations list is empty, so the stub appears both for real empty history
    // and for the empty-history error code.
    val operationsUnavailableStubVisibilityState: i_2<Boolean> = operationsSource
        .n { operations -> operations.isEmpty() }
        .o(sm.a_2.a())

    init {
        // Combines each payer with the latest active tariffs into a card payment request
        n0_2<Payer, BillingInfo, BillingDraftRequestBody>(
            payerSubject,
            { payer, tariff ->
                selectedBankType = payer.bankType
                // This lambda also records the payer's bank type as a side effect.
                // onPaymentIdReceived needs it later, after the payment id arrives, to request the
                // payment detail.
                BillingDraftRequestBody(
                    payer.bankId,
                    payer.accountId,
                    createBillingCreatePaymentBody(billingInfo = tariff)
                )
            },
            activeTariffsSource
        )
            .v { createCardPayment(it) }
            .n { extractPaymentId(it) }
            .s(
                { id -> onPaymentIdReceived(id) },
                { showErrorDialog(it) },
                Functions.c,
                Functions.d
            )
            .also(::unsubscribeOnCleared)

        MiscUtils
            .ioToMainObservable(
                actionButtonClickEvent.x(MAIN_THREAD_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            )
            .s(
                { onActionClicked(it) },
                { AppLogger.logError(it) },
                Functions.c,
                Functions.d
            )
            .also(::unsubscribeOnCleared)
    }

    fun onActionButtonClick(action: ObsaTiaAction) {
        actionButtonClickEvent.onNext(action)
    }

    fun refreshData() {
        refreshDataEvent.onNext(true)
    }

    fun setPayer(payerIds: PayerAccount) {
        val company = companyProvider.getCompany()

        when {
            // The null-company check must stay first. The next branch would also match a null
            // company and show the wrong message. In demo mode both checks are skipped, and the
            // payer is composed even when company is null.
            company == null && !dataStash.isDemoMode() -> showErrorString(CompanyNotConnected)
            company?.companyType == null && !dataStash.isDemoMode() -> showErrorString(CompanyTypeNotChosen)
            else -> payerSubject.onNext(payerIds.composePayer(company))
        }
    }

    private fun onPaymentIdReceived(paymentId: String) {
        // If no bank type was recorded, the payment id is dropped and no detail is requested.
        selectedBankType?.let { getPaymentDetail(paymentId, it) }
    }

    private fun createBillingCreatePaymentBody(billingInfo: BillingInfo): BillingCreatePaymentBody {
        // A missing tariffInfo counts as not a package. The body then carries no tariff code and
        // no package info.
        val isPackage = billingInfo.tariffInfo
            ?.let { billingGroupMapper.map(it.tariffType) } == BillingGroupEnum.PACKAGE

        // The tariff code and the package info are mutually exclusive. Non-package tariffs send
        // tariffCode, and package tariffs send packageInfo instead.
        val tariffCode: String? = billingInfo.tariffInfo
            .takeUnless { isPackage }
            ?.tariffCode

        // The module list stays null, not empty, when modulesInfo is null.
        val modules = billingInfo.modulesInfo?.map {
            BillingModuleInfo(moduleCode = it.moduleCode, priority = it.priority)
        }

        val packageInfo = billingInfo.tariffInfo
            .takeIf { isPackage }
            ?.run {
                // For packages the tariff code goes through packageCodeMapper, and auto payment is
                // always off.
                BillingPackageInfo(
                    packageCode = packageCodeMapper.map(this.tariffCode),
                    isAutoPayment = false
                )
            }

        return BillingCreatePaymentBody(
            tariffCode = tariffCode,
            modulesInfo = modules,
            packageInfo = packageInfo
        )
    }

    private fun createCardPayment(body: BillingDraftRequestBody): i_2<PayerCreatePayment> {
        return MiscUtils.withLoadingObservable(
            MiscUtils.ioToMainObservable(repository.createCardPayment(body).o()),
            loaderViewState
        )
    }

    private fun extractPaymentId(payerPayment: PayerCreatePayment) = payerPayment.paymentId

    private fun getPaymentDetail(paymentId: String, bankType: BankType) {
        val paymentDetailSource = MiscUtils.ioToMainSingle(
            paymentRepository.getPaymentDetail(paymentId, bankType)
        )
        val observer = xm.e_2<PaymentDetail>(
            { openCheckBillingPayment(payerSubject.C()!!, paymentId, it) },
            { onPaymentDetailError(it) }
        )
        // Subscribes the observer wrapped with the reset of the selected bank,
        // rethrowing subscription failures as NullPointerException
        try {
            // The wrapper clears selectedBankType once the detail request ends. The next payment
            // then has to record its own bank type from a new payer.
            paymentDetailSource.a(
                io.reactivex.internal.operators.single.d<PaymentDetail>(
                    observer,
                    { selectedBankType = null }
                )
            )
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged. Any other throwable is passed to the
            // handler first and then rethrown wrapped as a NullPointerException, with the original
            // as its cause.
            throw e
        } catch (e: Throwable) {
            androidx.activity.j_2.q0(e)
            val subscribeError = NullPointerException("subscribeActual failed")
            subscribeError.initCause(e)
            throw subscribeError
        }
        // The observer is registered only after subscribing succeeds, so it is disposed when the
        // view model is cleared.
        unsubscribeOnCleared(observer)
    }

    private fun loadActiveTariffs(refreshData: Boolean): i_2<BillingInfo> {
        return repository.getActiveTariffs().o()
    }

    private fun onActiveTariffsError(error: Throwable) {
        // Code ACTIVE_TARIFFS_EMPTY means there is no active tariff, not a failure, so no dialog
        // is shown for it. Every other error reaches the user.
        if (error is BadRequestException && error.error.code == ACTIVE_TARIFFS_EMPTY) return
        showErrorDialog(error)
    }

    private fun loadOperations(refreshData: Boolean): i_2<BillingHistories> {
        return repository.getBillingHistory().o()
    }

    private fun onOperationsError(error: Throwable) {
        // Code OPERATIONS_EMPTY means the history is empty, so it stays silent. The empty-list
        // stub covers this case instead of an error dialog.
        if (error is BadRequestException && error.error.code == OPERATIONS_EMPTY) return
        showErrorDialog(error)
    }

    private fun onActionClicked(action: ObsaTiaAction?) {
        when (action) {
            ObsaTiaAction.PAY_TARIFF -> accountPayMenuShowingEvent.onNext(true)
            ObsaTiaAction.CHANGE_TARIFF -> {
                analytics.logEvent(AnalyticsEvent.lk_change_rate, true)
                router.navigateTo(screens.talraDor().tariffsScreen())
            }
            // Requisites and a null action need no handling here.
            ObsaTiaAction.REQUISITES, null -> Unit
        }
    }

    private fun onPaymentDetailError(error: Throwable) {
        showErrorDialog(error)
    }

    companion object {

        /**
         * Interval in milliseconds applied to the action-button stream before it is handled on the
         * main thread.
         */
        private const val MAIN_THREAD_DEBOUNCE_MILLIS = 300L

        /**
         * Both "empty" codes share the value 10. Keep them as separate constants so each can
         * change without affecting the other.
         */
        private const val ACTIVE_TARIFFS_EMPTY = 10
        private const val OPERATIONS_EMPTY = 10

        private const val CompanyNotConnected =
            "\u0423 \u0432\u0430\u0441 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f"
        private const val CompanyTypeNotChosen =
            "\u0423 \u0432\u0430\u0441 \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d \u0442\u0438\u043f \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0447\u0430\u0442"
    }
}
