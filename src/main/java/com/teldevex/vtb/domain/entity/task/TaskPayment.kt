/*
 * Holds one payment's result as a mutable bean that Gson fills from JSON and Java serialization
 * can carry; every field starts null, and @Keep stops shrinking from stripping it.
 */
package com.teldevex.vtb.domain.entity.task

import androidx.annotation.Keep

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
class TaskPayment : Serializable {

    @SerializedName("paymentId")
    var paymentId: String? = null
    @SerializedName("type")
    var type: PaymentType? = null

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * The JSON key paymentStatus fills status and bankType fills bank, so these property names
     * differ from their wire names.
     */
    @SerializedName("paymentStatus")
    var status: PaymentStatus? = null

    @SerializedName("bankType")
    var bank: BankType? = null

    constructor()

    /**
     * Sets only the four result fields; paymentId and type stay null.
     */
    constructor(errorMessage: String?, message: String?, status: PaymentStatus?, bank: BankType?) {
        this.errorMessage = errorMessage
        this.message = message
        this.status = status
        this.bank = bank
    }

}
