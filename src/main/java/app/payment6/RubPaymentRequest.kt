/*
 * Gson request body that links a task to an account and a connected bank. sessionId and type may
 * be null, and the private fields have no public getters.
 */
package app.payment6

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

data class RubPaymentRequest (

    @SerializedName("sessionId")
    private val sessionId: String?,

    @SerializedName("taskId")
    private val taskId: String,

    @SerializedName("accountId")
    private val accountId: String,

    @SerializedName("connectedBankId")
    private val connectedBankId: String,

    @SerializedName("type")
    private val paymentType: PaymentType?
)
