package app.payment6

import com.google.gson.annotations.SerializedName

/**
 * @property paymentId идентификатор платежа
 * @property code код подтверждения
 */
data class PaymentConfirmBody (

    @SerializedName("paymentId")
    private val paymentId: String,

    @SerializedName("code")
    private val code: String
)
