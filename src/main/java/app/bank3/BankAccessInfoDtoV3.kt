package app.bank3

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Access flags for a connected bank; each flag is false unless the response sets it to true.
 */
data class BankAccessInfoDtoV3(
    @JsonFieldName("tokenActive")
    val tokenActive: Boolean = false,

    @JsonFieldName("accessToAccounts")
    val accessToAccounts: Boolean = false,

    @JsonFieldName("accessToOperations")
    val accessToOperations: Boolean = false,

    @JsonFieldName("accessToPaymentDraft")
    val accessToPaymentDraft: Boolean = false,

    @JsonFieldName("accessToPaymentConfirm")
    val accessToPaymentConfirm: Boolean = false,

    )
