package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName

/**
 * Тип задолженности, по которой мы переходим к оплате
 */
enum class PaymentType(val value: String) {
    @SerializedName("taxTask") TAX_TASK("taxTask"), //налоги, сборы и взносы
    /**
     * The wire value of TAX_PAY is "tax", which differs from TAX_TASK's "taxTask".
     */
    @SerializedName("tax") TAX_PAY("tax"),
    @SerializedName("pay") PAY("pay"),
    @SerializedName("np") FIZ("np"), //налоги физических лиц
    /**
     * The enum name BILLING maps to the wire value "option".
     */
    @SerializedName("option") BILLING("option"), //платеж для оплаты за нашу услугу
    @SerializedName("salary") SALARY("salary"); //налоги с зарплаты

    override fun toString() = value
}
