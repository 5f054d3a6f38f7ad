/*
 * Carries only a payment's status and an optional error message.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class PaymentStatusResponse(
    val paymentStatus: PaymentStatus,
    val errorMessage: String?
)
