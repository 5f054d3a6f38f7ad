package com.teldevex.vtb.domain.enumerations.payment

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
* Статус платежа
*/
enum class PaymentStatus(val value: String) {
    @PropertyName("created")
    @JsonFieldName("created")
    CREATED("created"),

    @PropertyName("processing")
    @JsonFieldName("processing")
    PROCESSING("processing"),

    @PropertyName("confirmation")
    @JsonFieldName("confirmation")
    CONFIRMATION("confirmation"),

    @PropertyName("error")
    @JsonFieldName("error")
    ERROR("error"),

    @PropertyName("complete")
    @JsonFieldName("complete")
    COMPLETE("complete"),

    @PropertyName("draft")
    @JsonFieldName("draft")
    DRAFT("draft"),

    @PropertyName("bank_confirmation_waiting")
    @JsonFieldName("bank_confirmation_waiting")
    BANK_WAITING("bank_confirmation_waiting"),

    @PropertyName("not_enough_money")
    @JsonFieldName("not_enough_money")
    NOT_ENOUGH_MONEY("not_enough_money"),

    @PropertyName("sms_code_incorrect")
    @JsonFieldName("sms_code_incorrect")
    SMS_INCORRECT("sms_code_incorrect"),

    @PropertyName("draft_v3")
    @JsonFieldName("draft_v3")
    DRAFT_V3("draft_v3"),

    /**
     * Не получен смс-код
     */
    @PropertyName("error_timeout")
    @JsonFieldName("error_timeout")
    ERROR_TIMEOUT("error_timeout"),

    /**
     * Закончился срок действия кода подтверждения
     */
    @PropertyName("code_lifetime_expired")
    @JsonFieldName("code_lifetime_expired")
    CODE_LIFETIME_EXPIRED("code_lifetime_expired"),

    /**
     * Ошибка, обратиться в банк
     */
    @PropertyName("error_in_bank")
    @JsonFieldName("error_in_bank")
    ERROR_IN_BANK("error_in_bank"),

    @PropertyName("checking_in_bank")
    @JsonFieldName("checking_in_bank")
    CHECKING_IN_BANK("checking_in_bank"),

    @PropertyName("needCodeWord")
    @JsonFieldName("needCodeWord")
    NEED_CODE_WORD("needCodeWord"),

    /**
     * The server sends this status in two spellings, and each needs its own constant because the
     * annotation match is exact.
     */
    @PropertyName("needcodeword")
    @JsonFieldName("needcodeword")
    NEED_CODE_WORD_LOWERCASE("needcodeword"),

    @PropertyName("cancelled")
    @JsonFieldName("cancelled")
    CANCELLED("cancelled");

    /**
     * toString returns the server string, so code that compares statuses by text gets the wire
     * value.
     */
    override fun toString() = value
}
