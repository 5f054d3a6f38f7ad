/*
 * Carries the access flags of a bank connection. Every parameter has a default, so Kotlin gives
 * the class a no-argument constructor and keys absent from the JSON read as false.
 */
package app.bank3

import com.google.gson.annotations.SerializedName

data class BankAccessInfoDtoV3(
    @SerializedName("tokenActive")
    val tokenActive: Boolean = false,

    @SerializedName("accessToAccounts")
    val accessToAccounts: Boolean = false,

    @SerializedName("accessToOperations")
    val accessToOperations: Boolean = false,

    @SerializedName("accessToPaymentDraft")
    val accessToPaymentDraft: Boolean = false,

    @SerializedName("accessToPaymentConfirm")
    val accessToPaymentConfirm: Boolean = false,

    )
