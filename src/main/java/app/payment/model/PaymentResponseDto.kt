/*
 * Gson-mapped reply to a payment request, carrying the payment id, its status and the full
 * PaymentDetailDto from app.payment5.
 */
package app.payment.model

import app.payment5.PaymentDetailDto
import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class PaymentResponseDto(
    @field:SerializedName("paymentId")
    val paymentId: String,
    @field:SerializedName("paymentStatus")
    val paymentStatus: PaymentStatus,
    @field:SerializedName("payment")
    val payment: PaymentDetailDto
)
