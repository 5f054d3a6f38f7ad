/*
 * Lists payment states as server strings. Each constant carries the same string three times: in
 * its PropertyName annotation for Firestore, in its SerializedName annotation for Gson, and as its
 * value. Changing one without the others makes the two mappings and toString disagree.
 */
package com.teldevex.vtb.domain.enumerations.payment

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
* Статус платежа
*/
enum class PaymentStatus(val value: String) {
    @PropertyName("created")
    @SerializedName("created")
    CREATED("created"),

    @PropertyName("processing")
    @SerializedName("processing")
    PROCESSING("processing"),

    @PropertyName("confirmation")
    @SerializedName("confirmation")
    CONFIRMATION("confirmation"),

    @PropertyName("error")
    @SerializedName("error")
    ERROR("error"),

    @PropertyName("complete")
    @SerializedName("complete")
    COMPLETE("complete"),

    @PropertyName("draft")
    @SerializedName("draft")
    DRAFT("draft"),

    @PropertyName("bank_confirmation_waiting")
    @SerializedName("bank_confirmation_waiting")
    BANK_WAITING("bank_confirmation_waiting"),

    @PropertyName("not_enough_money")
    @SerializedName("not_enough_money")
    NOT_ENOUGH_MONEY("not_enough_money"),

    @PropertyName("sms_code_incorrect")
    @SerializedName("sms_code_incorrect")
    SMS_INCORRECT("sms_code_incorrect"),

    /**
     * DRAFT_V3 ("draft_v3") is a separate constant, not a variant of DRAFT.
     */
    @PropertyName("draft_v3")
    @SerializedName("draft_v3")
    DRAFT_V3("draft_v3"),

    /**
     * Не получен смс-код
     */
    @PropertyName("error_timeout")
    @SerializedName("error_timeout")
    ERROR_TIMEOUT("error_timeout"),

    /**
     * Закончился срок действия кода подтверждения
     */
    @PropertyName("code_lifetime_expired")
    @SerializedName("code_lifetime_expired")
    CODE_LIFETIME_EXPIRED("code_lifetime_expired"),

    /**
     * Ошибка, обратиться в банк
     */
    @PropertyName("error_in_bank")
    @SerializedName("error_in_bank")
    ERROR_IN_BANK("error_in_bank"),

    @PropertyName("checking_in_bank")
    @SerializedName("checking_in_bank")
    CHECKING_IN_BANK("checking_in_bank"),

    /**
     * Gson matches these strings exactly, including case. So "needCodeWord" and the all-lowercase
     * "needcodeword" each need their own constant, and code that checks for this state has to test
     * both.
     */
    @PropertyName("needCodeWord")
    @SerializedName("needCodeWord")
    NEED_CODE_WORD("needCodeWord"),

    @PropertyName("needcodeword")
    @SerializedName("needcodeword")
    NEED_CODE_WORD_LOWERCASE("needcodeword"),

    @PropertyName("cancelled")
    @SerializedName("cancelled")
    CANCELLED("cancelled");

    /**
     * toString returns the server string, so string templates and concatenation produce "created"
     * and not "CREATED".
     */
    override fun toString() = value
}
