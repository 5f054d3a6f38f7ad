/*
 * Lists card payment systems as server strings, which are camelCase names such as
 * "americanExpress".
 */
package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName

/**
 * Тип платежной системы
 */
enum class PaymentSystem(val value: String) {
    @SerializedName("americanExpress") AMERICAN_EXPRESS("americanExpress"),
    @SerializedName("maestro") MAESTRO("maestro"),
    @SerializedName("mastercard") MASTERCARD("mastercard"),
    @SerializedName("visa") VISA("visa"),
    @SerializedName("dinersClub") DINERS_CLUB("dinersClub"),
    @SerializedName("jcbInternational") JCB_INTERNATIONAL("jcbInternational"),
    @SerializedName("discover") DISCOVER("discover"),
    @SerializedName("chinaUnionpay") CHINA_UNIONPAY("chinaUnionpay");

    /**
     * Returns the server string rather than the constant name.
     */
    override fun toString() = value
}
