/*
 * Lists task kinds as server strings.
 */
package com.teldevex.vtb.domain.enumerations.task

import com.google.gson.annotations.SerializedName

/**
 * Тип задачи, возвр. с сервера
 */
enum class TaskType(val value: String) {
    @SerializedName("tax")
    TAX("tax"),

    @SerializedName("info")
    INFO("info"),

    /**
     * COMPANY and BANK map to the longer strings "company_connection" and "bank_connection", so
     * search by string rather than by constant name.
     */
    @SerializedName("company_connection")
    COMPANY("company_connection"),

    @SerializedName("bank_connection")
    BANK("bank_connection"),

    @SerializedName("vtb_start")
    VTB_START("vtb_start"),

    @SerializedName("salary")
    SALARY("salary"),

    @SerializedName("yandex_business")
    YANDEX_BUSINESS("yandex_business"),

    @SerializedName("demo")
    DEMO("demo");

    override fun toString() = value
}
