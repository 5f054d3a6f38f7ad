/*
 * Pairs a payment's id and status with its wire-format details.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class PaymentResponse(
    val paymentId: String,
    val paymentStatus: PaymentStatus,
    val payment: PaymentDetailDto,
)
