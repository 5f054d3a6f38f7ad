package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Тип платежной системы
 */
enum class PaymentSystem(val value: String) {
    /**
     * The wire names are camelCase, so renaming a constant is safe but changing a string breaks
     * parsing.
     */
    @JsonFieldName("americanExpress") AMERICAN_EXPRESS("americanExpress"),
    @JsonFieldName("maestro") MAESTRO("maestro"),
    @JsonFieldName("mastercard") MASTERCARD("mastercard"),
    @JsonFieldName("visa") VISA("visa"),
    @JsonFieldName("dinersClub") DINERS_CLUB("dinersClub"),
    @JsonFieldName("jcbInternational") JCB_INTERNATIONAL("jcbInternational"),
    @JsonFieldName("discover") DISCOVER("discover"),
    @JsonFieldName("chinaUnionpay") CHINA_UNIONPAY("chinaUnionpay");

    override fun toString() = value
}
