/*
 * View model for a screen that lists a payer's payments and opens one of them. refreshPayments
 * fetches the history, sorts it newest first, maps it to UI models and pushes the list into
 * paymentsHistory. paymentsLiveStatus is derived from that subject: on each new list it takes the
 * ids of payments that are not COMPLETE and switches to a remote status stream for up to ten of
 * them. openPayment fetches a PaymentDetail and routes to a check, edit or open screen based on
 * the status and the payer's bank type. payer must be assigned before any method runs, because
 * every fetch and every navigation reads it.
 */
package com.teldevex.vtb.presentation.payment.ui.start.vm

import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

import app.core.ioToMain as ioToMainSingleDefault
import app.core.withLoading as withLoadingSingle

import app.firestore.model.FirestorePaymentStatus

import io.reactivex.Observable

import io.reactivex.subjects.BehaviorSubject

import logging.Logger2 as Logger

import mappers.PaymentShortcutMapper
import mappers.PaymentStatusMapper

import app.di5.inject

import statement.model.Payer

import app.payment5.PaymentDetail
import app.payment5.PaymentShortcutUiModel

import callbacks.RemoteRepository

import app.repository.PaymentRepository

import payment.shortcut.PaymentShortcutDto as PaymentShortcut

import payment.ui.PaymentStatusUiModel

class PaymentStartViewModel : BaseViewModel() {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var payer: Payer

    private val repository: PaymentRepository by inject()

    private val firestore: RemoteRepository by inject()

    private val paymentStatusMapper = PaymentStatusMapper()

    private val paymentShortcutMapper = PaymentShortcutMapper()

    /**
     * A BehaviorSubject replays its latest list to each new subscriber, so a late subscriber to
     * paymentsLiveStatus still gets the current history. It emits nothing until the first
     * successful refresh.
     */
    val paymentsHistory = BehaviorSubject.create<List<PaymentShortcutUiModel>>()

    /**
     * Live statuses.
     */
    val paymentsLiveStatus: Observable<List<PaymentStatusUiModel>> = paymentsHistory
            .map { filterIncompletePayments(it) }
            .switchMap { filterEmptyStatuses(it) }
            .map { mapLivePayments(it) }

    fun openCreatePaymentScreen(paymentType: PaymentType) {
        router.forward(screens.payment().openPaymentType(payer, paymentType))
    }

    /**
     * После выбора платежа.
     * Здесь необходимо подпрягивать все поля для платежа.
     */
    fun openPayment(id: String, paymentType: PaymentType, status: PaymentStatus) {
        // The success handler is built now, so status, paymentType and id are captured at call
        // time. The subscription is released when the view model is cleared.
        repository.fetchPaymentLimit(id, payer.bankType)
                .ioToMainSingleDefault()
                .withLoadingSingle(loaderViewState)
                .subscribe(
                        routeToPaymentScreen(status, paymentType, id),
                        ::onOpenPaymentError
                ).unsubscribeOnCleared()
    }

    fun refreshPayments() {
        // Each success replaces the whole published list rather than merging it with the previous
        // one.
        repository.fetchPaymentHistory(payer.bankId, payer.accountId, payer.bankType, emptyList())
                .ioToMainSingleDefault()
                .withLoadingSingle(loaderViewState)
                .map { mapShortcutPayments(it) }
                .subscribe(::publishPayments, ::onRefreshPaymentsError)
                .unsubscribeOnCleared()
    }

    companion object {

        /**
         * Keeps list order and drops only COMPLETE entries. For example, [a COMPLETE, b DRAFT, c
         * ERROR] gives ["b", "c"].
         */
        private fun filterIncompletePayments(payments: List<PaymentShortcutUiModel>): List<String> =
                payments.filter { it.paymentStatus != PaymentStatus.COMPLETE }.map { it.id }
    }

    /**
     * Each call makes paymentsLiveStatus recompute its ids and resubscribe through switchMap.
     */
    private fun publishPayments(paymentsHistoryData: List<PaymentShortcutUiModel>) =
            paymentsHistory.onNext(paymentsHistoryData)

    // only the first 10 ids are requested
    private fun filterEmptyStatuses(ids: List<String>): Observable<List<FirestorePaymentStatus>> =
            if (ids.isEmpty()) {
                // Emitting one empty list lets switchMap drop the previous remote stream, so
                // subscribers see an empty status list instead of stale statuses.
                Observable.just(emptyList())
            } else {
                // The cap follows history order, which mapShortcutPayments makes newest first.
                // With 15 incomplete payments, only the 10 newest are watched.
                fetchLiveStatus(ids.take(10))
            }

    private fun fetchLiveStatus(firestoreIds: List<String>): Observable<List<FirestorePaymentStatus>> =
            firestore.fetchProducts(firestoreIds)

    private fun mapLivePayments(firebasePayments: List<FirestorePaymentStatus>) =
            firebasePayments.also {
                // Logs every remote emission before it is mapped.
                Logger.debug("firebase payments update: $it")
            }.map { firestorePayment ->
                with(paymentStatusMapper) {
                    // The status text prefers errorMessage, then message, and falls back to the
                    // mapper's text for the status. The icon always comes from the status.
                    PaymentStatusUiModel(
                            id = firestorePayment.paymentId,
                            paymentStatus = firestorePayment.paymentStatus,
                            statusString = firestorePayment.errorMessage
                                    ?: firestorePayment.message
                                    ?: statusTextMapper.map(firestorePayment.paymentStatus),
                            statusDrawableRes = statusDrawableMapper.map(firestorePayment.paymentStatus)
                    )
                }
            }

    /**
     * Comparing payment2 to payment1 reverses the order, so the newest creationDate comes first.
     * compareValues ranks null below any value, so payments without a date go last.
     */
    private fun mapShortcutPayments(paymentsHistoryData: List<PaymentShortcut>) =
            paymentsHistoryData.sortedWith(Comparator { payment1, payment2 ->
                compareValues(payment2.creationDate, payment1.creationDate)
            }).map { paymentshortcut ->
                with(paymentShortcutMapper) {
                    PaymentShortcutUiModel(
                            id = paymentshortcut.paymentId,
                            paymentStatus = paymentshortcut.paymentStatus,
                            type = paymentshortcut.type,
                            title = paymentshortcut.receiverName,
                            statusString = statusTextMapper.map(paymentshortcut.paymentStatus),
                            statusDrawableRes = statusDrawableMapper.map(paymentshortcut.paymentStatus),
                            amountString = amountMapper.map(paymentshortcut.amount)
                    )
                }
            }

    private fun onRefreshPaymentsError(error: Throwable) {
        showErrorDialog(error)
    }

    /**
     * Returns a lambda so it can be passed straight to subscribe with the request's arguments
     * already bound. Any status not listed here does nothing.
     */
    private fun routeToPaymentScreen(status: PaymentStatus, paymentType: PaymentType, id: String): (PaymentDetail) -> Unit =
            { detail: PaymentDetail ->
                when (status) {
                    PaymentStatus.DRAFT,
                    PaymentStatus.DRAFT_V3,
                    PaymentStatus.CREATED -> {
                        // Draft-like payments at TINKOFF, SBER or TOCHKA go to the check screen
                        // with the fetched detail. At other banks only BILLING payments do, and
                        // the rest open the edit screen, which does not use the detail.
                        when (payer.bankType) {
                            BankType.TINKOFF,
                            BankType.SBER,
                            BankType.TOCHKA -> {
                                router.forward(screens.payment().checkPaymentScreen(payer, paymentType, id, detail))
                            }
                            else -> {
                                if (paymentType == PaymentType.BILLING) {
                                    router.forward(screens.payment().checkPaymentScreen(payer, paymentType, id, detail))
                                } else {
                                    router.forward(screens.payment().editPayment(payer, paymentType, id))
                                }
                            }
                        }
                    }
                    // Every status in this group opens the same check screen, whether it is
                    // finished, pending or failed.
                    PaymentStatus.COMPLETE,
                    PaymentStatus.BANK_WAITING,
                    PaymentStatus.PROCESSING,
                    PaymentStatus.SMS_INCORRECT,
                    PaymentStatus.NEED_CODE_WORD,
                    PaymentStatus.NEED_CODE_WORD_LOWERCASE,
                    PaymentStatus.CODE_LIFETIME_EXPIRED,
                    PaymentStatus.NOT_ENOUGH_MONEY,
                    PaymentStatus.ERROR -> {
                        router.forward(screens.payment().checkPaymentScreen(payer, paymentType, id, detail))
                    }
                    PaymentStatus.CONFIRMATION -> {
                        // CONFIRMATION opens the payment by id and type only, so the fetched
                        // detail is not passed on.
                        router.forward(screens.payment().openPayment(id, paymentType))
                    }
                    else -> {

                    }
                }
            }

    /**
     * A failed limit fetch shows the same error dialog as a failed refresh, and no navigation
     * happens.
     */
    private fun onOpenPaymentError(error: Throwable) {
        showErrorDialog(error)
    }

}
