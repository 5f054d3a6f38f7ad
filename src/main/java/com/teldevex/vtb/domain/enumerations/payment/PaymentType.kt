package com.teldevex.vtb.domain.enumerations.payment

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Тип задолженности, по которой мы переходим к оплате
 */
enum class PaymentType(val value: String) {
    @JsonFieldName("taxTask") TAX_TASK("taxTask"), //налоги, сборы и взносы
    /**
     * The wire value of TAX_PAY is "tax", which differs from TAX_TASK's "taxTask".
     */
    @JsonFieldName("tax") TAX_PAY("tax"),
    @JsonFieldName("pay") PAY("pay"),
    @JsonFieldName("np") FIZ("np"), //налоги физических лиц
    /**
     * The enum name BILLING maps to the wire value "option".
     */
    @JsonFieldName("option") BILLING("option"), //платеж для оплаты за нашу услугу
    @JsonFieldName("salary") SALARY("salary"); //налоги с зарплаты

    override fun toString() = value
}
