package app.payment6

import app.payment5.PaymentBody
import com.google.gson.annotations.SerializedName

/**
 * Запрос на создание платежа.
 *
 * @property connectedBankId идентификатор подключённого банка
 * @property accountId идентификатор счёта списания
 * @property payment данные платежа
 */
data class CreatePaymentRequest (

    @SerializedName("connectedBankId")
    private val connectedBankId: String,

    @SerializedName("accountId")
    private val accountId: String,

    @SerializedName("payment")
    private val payment: PaymentBody
)
