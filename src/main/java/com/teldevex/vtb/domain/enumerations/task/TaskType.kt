package com.teldevex.vtb.domain.enumerations.task

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Тип задачи, возвр. с сервера
 */
enum class TaskType(val value: String) {
    @JsonFieldName("tax")
    TAX("tax"),

    @JsonFieldName("info")
    INFO("info"),

    /**
     * The constant names COMPANY and BANK are shorter than their wire values, which end in
     * "_connection".
     */
    @JsonFieldName("company_connection")
    COMPANY("company_connection"),

    @JsonFieldName("bank_connection")
    BANK("bank_connection"),

    @JsonFieldName("vtb_start")
    VTB_START("vtb_start"),

    @JsonFieldName("salary")
    SALARY("salary"),

    @JsonFieldName("yandex_business")
    YANDEX_BUSINESS("yandex_business"),

    @JsonFieldName("demo")
    DEMO("demo");

    /**
     * toString returns the server string.
     */
    override fun toString() = value
}
