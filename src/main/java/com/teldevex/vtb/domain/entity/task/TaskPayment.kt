package com.teldevex.vtb.domain.entity.task

import androidx.annotation.Keep

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
class TaskPayment : Serializable {

    @JsonFieldName("paymentId")
    var paymentId: String? = null
    @JsonFieldName("type")
    var type: PaymentType? = null

    @JsonFieldName("errorMessage")
    var errorMessage: String? = null

    @JsonFieldName("message")
    var message: String? = null

    /**
     * The JSON key is "paymentStatus", while the Kotlin property is named status.
     */
    @JsonFieldName("paymentStatus")
    var status: PaymentStatus? = null

    @JsonFieldName("bankType")
    var bank: BankType? = null

    constructor()

    /**
     * This constructor leaves paymentId and type null; only the no-argument constructor and the
     * setters can fill them.
     */
    constructor(errorMessage: String?, message: String?, status: PaymentStatus?, bank: BankType?) {
        this.errorMessage = errorMessage
        this.message = message
        this.status = status
        this.bank = bank
    }

}
