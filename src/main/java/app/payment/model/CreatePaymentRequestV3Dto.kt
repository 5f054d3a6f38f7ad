/*
 * Gson request to create a payment of a given type against an account; the task id and payment
 * details default to null, so callers may omit them.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

data class CreatePaymentRequestV3Dto(
    @field:SerializedName("accountId")
    val accountId: String,
    @field:SerializedName("taskId")
    val taskId: String? = null,
    @field:SerializedName("paymentDetails")
    val paymentDetails: PaymentDetailsDto? = null,
    @field:SerializedName("paymentType")
    val paymentType: PaymentType
)
