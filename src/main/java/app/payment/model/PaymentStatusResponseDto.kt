/*
 * Gson-mapped payment status result that holds the current PaymentStatus and an optional error
 * message.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class PaymentStatusResponseDto(
    @field:SerializedName("paymentStatus")
    val paymentStatus: PaymentStatus,
    @field:SerializedName("errorMessage")
    val errorMessage: String?
)
