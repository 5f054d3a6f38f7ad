/*
 * Backs the screen shown after a payment is sent. On construction it publishes, through
 * BehaviorSubjects the view subscribes to, which bank to display and whether to offer the feedback
 * survey. getPaymentStatus polls the payment until it leaves PROCESSING. handlePaymentStatus then
 * routes on that final status to a screen, an error text or a session-update signal. Factory
 * builds the model by reflection from the same five arguments.
 */
package com.teldevex.vtb.presentation.payment.ui.sended.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import app.di5.inject
import app.payment5.PaymentStatusResponse
import callbacks.AppStorage as PreferencesProvider
import app.repository.FlagRepository as FeedbackRepository
import app.repository.PaymentRepository
import app.core.ioToMain as ioToMainSingle
import java.util.concurrent.TimeUnit

/**
 * Factory passes these arguments by position, so their order and types must match the constructor
 * lookup in Factory.create.
 */
class PaymentSentViewModel(
    private val paymentType: PaymentType,
    private val isFromTasks: Boolean,
    private val bankType: BankType?,
    private val paymentStatus: PaymentStatus?,
    private val paymentId: String?
) : BaseViewModel() {

    private val feedbackRepository: FeedbackRepository by inject()
    private val preferencesProvider: PreferencesProvider by inject()
    private val paymentRepository: PaymentRepository by inject()
    val feedbackDialogState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val bankNameState: BehaviorSubject<BankType> = BehaviorSubject.create()
    /**
     * Starts at -1 so observers can tell no count has been published yet; getCompanyEmployeeCount
     * emits 0, not -1, when company info or its staff number is null.
     */
    val companyEmployeeState: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)
    val needUpdateSession: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        initBankTypeState()
        isNeedShowFeedbackDialog()
    }

    /**
     * Shows the passed bank only when it is known and the status is CREATED; a known bank with any
     * other status, or a null bank, publishes BankType.OTHER.
     */
    private fun initBankTypeState() = if (bankType != null) {
        if (paymentStatus == PaymentStatus.CREATED) {
            bankNameState.onNext(bankType)
        } else {
            bankNameState.onNext(BankType.OTHER)
        }
    } else {
        bankNameState.onNext(BankType.OTHER)
    }


    private fun isNeedShowFeedbackDialog() {
        // All three must hold: the screen was opened from tasks, the repository reports enabled,
        // and the type is TAX_PAY or SALARY; a SALARY payment opened outside tasks gives false.
        val isNeedToShow = (isFromTasks
                && feedbackRepository.isEnabled())
                && (paymentType == PaymentType.TAX_PAY || paymentType == PaymentType.SALARY)
        feedbackDialogState.onNext(isNeedToShow)
    }

    fun getCompanyEmployeeCount() {
        val companyEmpNumber = preferencesProvider.companyInfo?.staffNumber ?: 0
        companyEmployeeState.onNext(companyEmpNumber)
    }

    fun getPaymentStatus() {
        Logger.logMessage("PaymentId: " + paymentId)
        // A null or empty id makes this a no-op, with nothing polled or emitted. repeatWhen does
        // not resubscribe after an error, so a failed fetch ends polling and goes to
        // handlePaymentStatusError.
        if (!paymentId.isNullOrEmpty()) {
            // Poll every 2 seconds until the payment leaves PROCESSING, then handle the last status
            unsubscribeOnCleared(
                paymentRepository.fetchPaymentDetails(paymentId)
                    .ioToMainSingle()
                    .repeatWhen { observable -> observable.delay(2L, TimeUnit.SECONDS) }
                    .doOnNext { Logger.logMessage("paymentStatus: " + it.paymentStatus) }
                    .takeUntil(Predicate { it.paymentStatus != PaymentStatus.PROCESSING })
                    .lastElement()
                    .subscribe(::handlePaymentStatus, ::handlePaymentStatusError))
        }
    }

    private fun handlePaymentStatus(h: PaymentStatusResponse) {
        when (h.paymentStatus) {
            // ERROR normally carries an errorMessage; a null message shows the fallback text.
            PaymentStatus.ERROR -> showErrorString(h.errorMessage ?: "Что-то пошло не так")
            PaymentStatus.NEED_CODE_WORD, PaymentStatus.NEED_CODE_WORD_LOWERCASE -> router.forward(screens.payment().codeWordScreen())
            PaymentStatus.CONFIRMATION -> {
                Logger.logMessage("bankType: " + bankType)
                // Passes the constructor's bankType, which may be null, not the OTHER fallback
                // used for bankNameState.
                router.forward(screens.payment().retryPayment(paymentId!!, paymentType, bankType))
            }
            PaymentStatus.NOT_ENOUGH_MONEY -> router.forward(screens.payment().notEnoughMoneyScreen())
            PaymentStatus.BANK_WAITING -> {
                // Only signals the view; no navigation happens for this status.
                needUpdateSession.onNext(true)
            }
            else -> showErrorString(h.errorMessage ?: "Что-то пошло не так")
        }
    }


    /**
     * Offers the rate-the-app survey once: the state drops back to false first, so a later
     * resubscription does not offer it again.
     */
    fun startFeedback() {
        feedbackDialogState.onNext(false)
        router.forward(screens.getFeedback().surveyProposal())
    }

    private fun handlePaymentStatusError(e: Throwable) {
        Logger.logError(e)
        showErrorDialog(e)
    }


    class Factory(
        private val paymentType: PaymentType,
        private val isFromTasks: Boolean,
        private val bankType: BankType?,
        private val paymentStatus: PaymentStatus?,
        private val paymentId: String?
    ) : ViewModelProvider.Factory {

        /**
         * Looks up a public constructor with exactly these parameter types in this order; a
         * non-null Kotlin Boolean is a JVM primitive, hence javaPrimitiveType. A modelClass
         * without such a constructor makes getConstructor throw NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                PaymentType::class.java,
                Boolean::class.javaPrimitiveType,
                BankType::class.java,
                PaymentStatus::class.java,
                String::class.java
            ).newInstance(
                paymentType,
                isFromTasks,
                bankType,
                paymentStatus,
                paymentId
            )
        }
    }
}
