/*
 * Re-checks a bank session before a repeated payment. updateSession fetches the account for
 * bankId, then on success polls the loans endpoint until the bank stops reporting UPDATING, and
 * routes on that final status. bankId, paymentId and paymentType are lateinit and must be set
 * before updateSession, because the requests and the forward screens read them. Any request error
 * opens the payment error screen.
 */
package com.teldevex.vtb.presentation.payment.ui.session.vm

import bank.status.BankStatusCheckDetailed
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import app.core.ioToMain as ioToMainSingle
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import logging.Logger
import app.di5.inject
import app.repository.BankRepository

class UpdateSessionViewModel : BaseViewModel() {

    private val bankRepository: BankRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Set by the caller before updateSession, because reading a lateinit property earlier throws.
     */
    lateinit var bankId: String
    lateinit var paymentId: String
    lateinit var paymentType: PaymentType
    var isFromTasks: Boolean = false

    /**
     * The account fetch only acts as a gate: its result is ignored, and success alone starts the
     * status polling.
     */
    fun updateSession() {
        unsubscribeOnCleared(
                bankRepository.fetchAccount(bankId)
                        .ioToMainSingle()
                        .subscribe({ checkUpdateSession() }, { openErrorScreen() })
        )
    }

    /**
     * takeUntil lets through the first status whose reason is not UPDATING and then completes, so
     * lastElement yields exactly that status. For example, polls returning UPDATING, UPDATING,
     * SMS_REQUIRED end after the third request with SMS_REQUIRED.
     */
    private fun checkUpdateSession() {
        unsubscribeOnCleared(
                bankRepository.fetchLoans(bankId, BankType.VTB)
                        .ioToMainSingle()
                        // poll every two seconds until the session is no longer updating
                        .repeatWhen { observable -> observable.delay(2, TimeUnit.SECONDS) }
                        .doOnNext { Logger.debug("paymentStatus: ${it.bankStatus}") }
                        .takeUntil(Predicate { it.disconnectReason != DisconnectReason.UPDATING })
                        .lastElement()
                        .subscribe(
                                { paymentStatus -> paymentStatus.handleSessionStatus() },
                                { openErrorScreen() }
                        )
        )
    }

    private fun openPaymentSentFragment() = router.forward(screens.payment().repeatTransfer(paymentId, paymentType, isFromTasks))
    private fun openErrorScreen() = router.forward(screens.payment().error())
    private fun openSmsInputScreen() = router.forward(screens.payment().repeatPayment(bankId, paymentId, paymentType, isFromTasks))

    /**
     * Only CONNECTED counts as success. Any other status opens SMS input when the reason is
     * SMS_REQUIRED, and the error screen otherwise.
     */
    private fun BankStatusCheckDetailed.handleSessionStatus() {
        when (bankStatus) {
            BankStatus.CONNECTED -> openPaymentSentFragment()
            else -> if (disconnectReason == DisconnectReason.SMS_REQUIRED) openSmsInputScreen() else openErrorScreen()
        }
    }
}
